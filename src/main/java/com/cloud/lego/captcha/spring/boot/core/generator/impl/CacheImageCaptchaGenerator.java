/*
 * Wraps another project generator in the library's caching generator, typed as the project's
 * ImageCaptchaGenerator so it can stand wherever a generator is injected.
 */
package com.cloud.lego.captcha.spring.boot.core.generator.impl;

import com.cloud.lego.captcha.spring.boot.core.generator.ImageCaptchaGenerator;

public class CacheImageCaptchaGenerator extends cloud.tianai.captcha.generator.impl.CacheImageCaptchaGenerator implements ImageCaptchaGenerator {

    /**
     * Arguments pass through unchanged in the library's order: target, size, waitTime, period.
     */
    public CacheImageCaptchaGenerator(ImageCaptchaGenerator target, int size, int waitTime, int period) {
        super(target, size, waitTime, period);
    }

}
