/*
 * Exposes the library's StaticCaptchaPostProcessorManager under this project's package, unchanged.
 */
package com.cloud.lego.captcha.spring.boot.core.generator.impl;

public class StaticCaptchaPostProcessorManager extends cloud.tianai.captcha.generator.impl.StaticCaptchaPostProcessorManager {
}
