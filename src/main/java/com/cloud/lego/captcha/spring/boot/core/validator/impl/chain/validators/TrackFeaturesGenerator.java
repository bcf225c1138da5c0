/*
 * The library's BasicCaptchaTrackValidator typed as ICaptchaValidator, so it can be added to a
 * ChainImageCaptchaValidator.
 */
package com.cloud.lego.captcha.spring.boot.core.validator.impl.chain.validators;

import com.cloud.lego.captcha.spring.boot.core.validator.ICaptchaValidator;
import cloud.tianai.captcha.validator.impl.BasicCaptchaTrackValidator;

public class TrackFeaturesGenerator extends BasicCaptchaTrackValidator implements ICaptchaValidator {
}
