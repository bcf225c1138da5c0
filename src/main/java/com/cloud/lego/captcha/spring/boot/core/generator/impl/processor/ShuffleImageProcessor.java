/*
 * A captcha post-processor attached through the library's ImageCaptchaPostProcessor; it declares
 * no members of its own.
 */
package com.cloud.lego.captcha.spring.boot.core.generator.impl.processor;

import cloud.tianai.captcha.generator.ImageCaptchaPostProcessor;

public class ShuffleImageProcessor implements ImageCaptchaPostProcessor {
}
