/*
 * A chain validator that also holds an ICacheStorage taken through its Lombok all-args
 * constructor; its validator list starts empty and its checks are the inherited chain's.
 */
package com.cloud.lego.captcha.spring.boot.core.validator.impl.chain.validators;

import com.cloud.lego.captcha.spring.boot.core.validator.impl.chain.ChainImageCaptchaValidator;
import com.cloud.lego.storage.spring.boot.core.ICacheStorage;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public class CaptchaRequestNumInterceptor extends ChainImageCaptchaValidator {

    private final ICacheStorage cacheStorage;

}
