/*
 * Holds settings bound from the lego.captcha prefix; Lombok's @Data adds getters, setters, equals,
 * hashCode and toString.
 */
package com.cloud.lego.captcha.spring.boot.core.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "lego.captcha")
public class CaptchaProperties {

    /**
     * Boxed Boolean, so it stays null when the property is unset.
     */
    private Boolean initDefaultResource;

    /**
     * Nested settings bound under lego.captcha.cache, such as the enabled flag the test sets.
     */
    private SliderCaptchaCacheProperties cache;

}
