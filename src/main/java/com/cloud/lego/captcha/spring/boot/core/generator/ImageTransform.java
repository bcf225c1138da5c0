/*
 * Declares the project's image transform type as the tianai library's ImageTransform, adding no
 * members.
 */
package com.cloud.lego.captcha.spring.boot.core.generator;

public interface ImageTransform extends cloud.tianai.captcha.generator.ImageTransform {
}
