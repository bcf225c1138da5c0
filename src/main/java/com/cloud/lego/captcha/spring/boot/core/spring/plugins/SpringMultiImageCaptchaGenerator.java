/*
 * Extends the library's multi-type generator so that its init step also picks up each
 * ImageCaptchaGeneratorProvider bean from the Spring context. It is built from the project's
 * resource manager and image transform, and keeps the bean factory for that later lookup.
 */
package com.cloud.lego.captcha.spring.boot.core.spring.plugins;

import com.cloud.lego.captcha.spring.boot.core.generator.*;
import com.cloud.lego.captcha.spring.boot.core.resource.ICaptchaResourceManager;
import cloud.tianai.captcha.generator.ImageCaptchaGeneratorProvider;
import cloud.tianai.captcha.generator.impl.MultiImageCaptchaGenerator;
import org.springframework.beans.factory.BeanFactory;

public class SpringMultiImageCaptchaGenerator extends MultiImageCaptchaGenerator implements ImageCaptchaGenerator {

    private final BeanFactory beanFactory;

    public SpringMultiImageCaptchaGenerator(ICaptchaResourceManager resourceManager, ImageTransform imageTransform, BeanFactory beanFactory) {
        super(resourceManager, imageTransform);
        this.beanFactory = beanFactory;
    }

    @Override
    protected void doInit(boolean initDefaultResource) {
        // The library's own setup runs first; the bean providers are added afterwards in the order
        // the bean provider streams them, and none are added when no such bean exists.
        super.doInit(initDefaultResource);
        beanFactory.getBeanProvider(ImageCaptchaGeneratorProvider.class).forEach(this::addImageCaptchaGeneratorProvider);
    }

}
