/*
 * Declares the project's captcha generator type as the tianai library's ImageCaptchaGenerator,
 * adding no members.
 */
package com.cloud.lego.captcha.spring.boot.core.generator;

public interface ImageCaptchaGenerator extends cloud.tianai.captcha.generator.ImageCaptchaGenerator {
}
