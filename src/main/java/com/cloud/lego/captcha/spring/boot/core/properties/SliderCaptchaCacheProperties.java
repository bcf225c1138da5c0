/*
 * Cache settings bound under lego.captcha.cache; the int fields default to 0 when unset while
 * enabled stays null.
 */
package com.cloud.lego.captcha.spring.boot.core.properties;

import lombok.Data;

@Data
public class SliderCaptchaCacheProperties {

    private Boolean enabled;

    private int cacheSize;

    private int waitTime;

    private int period;

}
