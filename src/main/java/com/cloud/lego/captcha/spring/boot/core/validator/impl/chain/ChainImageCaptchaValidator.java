/*
 * Combines several validators into one: building check data merges each validator's map, and
 * checking an answer asks each validator in turn until one fails. Validators join through
 * addValidator, and their order decides which entry wins on a duplicate key and which failure is
 * reported.
 */
package com.cloud.lego.captcha.spring.boot.core.validator.impl.chain;

import com.cloud.lego.captcha.spring.boot.core.validator.ICaptchaValidator;
import cloud.tianai.captcha.common.response.ApiResponse;
import cloud.tianai.captcha.generator.common.model.dto.ImageCaptchaInfo;
import cloud.tianai.captcha.validator.common.model.dto.ImageCaptchaTrack;

import java.util.*;

public class ChainImageCaptchaValidator implements ICaptchaValidator {

    /**
     * Kept in insertion order and starts empty, so a fresh chain yields an empty data map and
     * always passes.
     */
    private final List<ICaptchaValidator> validators = new ArrayList<>();

    public void addValidator(ICaptchaValidator validator) {
        validators.add(validator);
    }

    @Override
    public Map<String, Object> generateImageCaptchaValidData(ImageCaptchaInfo imageCaptchaInfo) {
        Map<String, Object> data = new HashMap<>();
        // A later validator's entry replaces an earlier one with the same key; if A gives x=1 and
        // B gives x=2, the result holds x=2.
        validators.forEach(validator -> data.putAll(validator.generateImageCaptchaValidData(imageCaptchaInfo)));
        return data;
    }

    @Override
    public ApiResponse<?> valid(ImageCaptchaTrack imageCaptchaTrack, Map<String, Object> data) {
        // The stream is lazy, so once a validator fails later ones are not called; with A passing,
        // B failing and C after, B's response is returned and C never runs.
        return validators.stream().map(validator -> validator.valid(imageCaptchaTrack, data)).filter(response -> !response.isSuccess())
                .findFirst().orElseGet(ApiResponse::ofSuccess);
    }

}
