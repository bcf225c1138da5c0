/*
 * Once the Spring application is ready, calls initSchedule on each caching generator bean in the
 * context.
 */
package com.cloud.lego.captcha.spring.boot.core.spring;

import com.cloud.lego.captcha.spring.boot.core.generator.impl.CacheImageCaptchaGenerator;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;

public class CacheCaptchaTemplateListener implements ApplicationListener<ApplicationReadyEvent> {

    @Override
    public void onApplicationEvent(ApplicationReadyEvent event) {
        // ApplicationReadyEvent comes after the context has refreshed, so all
        // CacheImageCaptchaGenerator beans already exist; when there are none, nothing is called.
        event.getApplicationContext().getBeansOfType(CacheImageCaptchaGenerator.class).values().forEach(CacheImageCaptchaGenerator::initSchedule);
    }

}
