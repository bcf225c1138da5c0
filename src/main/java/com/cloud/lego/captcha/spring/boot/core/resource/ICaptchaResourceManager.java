/*
 * Declares the project's resource manager type as the library's ImageCaptchaResourceManager,
 * adding no members.
 */
package com.cloud.lego.captcha.spring.boot.core.resource;

public interface ICaptchaResourceManager extends cloud.tianai.captcha.resource.ImageCaptchaResourceManager {
}
