/*
 * Declares a captcha validator type that adds no members to the tianai ImageCaptchaValidator it
 * extends.
 */
package com.cloud.lego.captcha.spring.boot.core.validator;

public interface ICaptchaValidator extends cloud.tianai.captcha.validator.ImageCaptchaValidator {
}
