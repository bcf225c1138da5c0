/*
 * Registers the default captcha beans, and each of the six is skipped when the application already
 * defines a bean of that type: an image transform, resource providers, a resource manager, the
 * image generator, a validator chain and a template listener. Spring resolves each method's
 * parameters from other beans. The resource manager therefore needs the resource store and the
 * validator to exist first, and the generator needs the manager and the transform. Settings come
 * from CaptchaProperties, and default values are read from application-captcha.properties on the
 * classpath.
 */
package com.cloud.lego.captcha.spring.boot.autoconfigure;

import com.cloud.lego.captcha.spring.boot.core.generator.ImageCaptchaGenerator;
import com.cloud.lego.captcha.spring.boot.core.generator.ImageTransform;
import com.cloud.lego.captcha.spring.boot.core.generator.impl.CacheImageCaptchaGenerator;
import com.cloud.lego.captcha.spring.boot.core.generator.impl.StaticCaptchaPostProcessorManager;
import com.cloud.lego.captcha.spring.boot.core.generator.impl.processor.ShuffleImageProcessor;
import com.cloud.lego.captcha.spring.boot.core.generator.impl.processor.WordImageClickInterfereProcessor;
import com.cloud.lego.captcha.spring.boot.core.generator.impl.transform.Base64ImageTransform;
import com.cloud.lego.captcha.spring.boot.core.properties.CaptchaProperties;
import com.cloud.lego.captcha.spring.boot.core.properties.SliderCaptchaCacheProperties;
import com.cloud.lego.captcha.spring.boot.core.resource.ICaptchaResourceManager;
import com.cloud.lego.captcha.spring.boot.core.resource.impl.CaptchaResourceManager;
import com.cloud.lego.captcha.spring.boot.core.resource.impl.ResourceProviders;
import com.cloud.lego.captcha.spring.boot.core.resource.store.ExtendResourceStore;
import com.cloud.lego.captcha.spring.boot.core.resource.store.IResourceStore;
import com.cloud.lego.captcha.spring.boot.core.spring.CacheCaptchaTemplateListener;
import com.cloud.lego.captcha.spring.boot.core.spring.plugins.SpringMultiImageCaptchaGenerator;
import com.cloud.lego.captcha.spring.boot.core.validator.ICaptchaValidator;
import com.cloud.lego.captcha.spring.boot.core.validator.impl.chain.ChainImageCaptchaValidator;
import com.cloud.lego.captcha.spring.boot.core.validator.impl.chain.validators.CaptchaRequestNumInterceptor;
import com.cloud.lego.captcha.spring.boot.core.validator.impl.chain.validators.DifferenceChainValidator;
import com.cloud.lego.captcha.spring.boot.core.validator.impl.chain.validators.TrackFeaturesGenerator;
import com.cloud.lego.storage.spring.boot.core.ICacheStorage;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.annotation.Role;

/**
 * 滑动拼图验证码自动装配置
 */
@AutoConfiguration
@EnableConfigurationProperties(CaptchaProperties.class)
@PropertySource("classpath:/application-captcha.properties")
public class CaptchaAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public ImageTransform imageTransform() {
        return new Base64ImageTransform();
    }

    @Bean
    @ConditionalOnMissingBean
    public ResourceProviders resourceProviders() {
        return new ResourceProviders();
    }

    @Bean
    @ConditionalOnMissingBean
    public ICaptchaResourceManager captchaResourceManager(IResourceStore resourceStore, ResourceProviders resourceProviders, ICaptchaValidator captchaValidator) {
        // The injected store is wrapped in an ExtendResourceStore together with the providers and
        // the validator. The same ResourceProviders instance is also passed directly to the
        // manager, so both share one set of providers.
        return new CaptchaResourceManager(new ExtendResourceStore(resourceStore, resourceProviders, captchaValidator), resourceProviders);
    }

    @Bean
    @ConditionalOnMissingBean
    public ImageCaptchaGenerator imageCaptchaTemplate(CaptchaProperties captchaProperties, ICaptchaResourceManager captchaResourceManager, ImageTransform imageTransform, BeanFactory beanFactory) {
        // This is the uncached generator, built from the manager, the transform and the bean
        // factory. The cache settings below may replace it with a wrapper around it.
        ImageCaptchaGenerator generator = new SpringMultiImageCaptchaGenerator(captchaResourceManager, imageTransform, beanFactory);
        SliderCaptchaCacheProperties cache = captchaProperties.getCache();
        // Caching applies only when cache settings are present, enabled is exactly Boolean.TRUE (a
        // null counts as off) and cacheSize is positive. For example, enabled=true with cacheSize
        // 0 keeps the uncached generator.
        if (cache != null && Boolean.TRUE.equals(cache.getEnabled()) && cache.getCacheSize() > 0) {
            generator = new CacheImageCaptchaGenerator(generator, cache.getCacheSize(), cache.getWaitTime(), cache.getPeriod());
        }

        // init runs on whichever generator is returned, so with caching the wrapper is the one
        // initialised. This happens before the bean is handed to the container.
        generator.init(captchaProperties.getInitDefaultResource());
        return generator;
    }

    @Bean
    @ConditionalOnMissingBean
    public ICaptchaValidator captchaValidator(ICacheStorage cacheStorage, CaptchaProperties captchaProperties) {

        // These post-processors go into a static manager as a side effect of building this bean.
        // If the application supplies its own ICaptchaValidator, this method does not run and
        // neither processor is registered.
        StaticCaptchaPostProcessorManager.add(new WordImageClickInterfereProcessor());

        StaticCaptchaPostProcessorManager.add(new ShuffleImageProcessor());

        // Validators are added in this order: request-count interceptor, track feature generator,
        // then difference validator. The first and last share the injected cache storage.
        ChainImageCaptchaValidator imageCaptchaValidator = new ChainImageCaptchaValidator();
        imageCaptchaValidator.addValidator(new CaptchaRequestNumInterceptor(cacheStorage));
        imageCaptchaValidator.addValidator(new TrackFeaturesGenerator());
        imageCaptchaValidator.addValidator(new DifferenceChainValidator(cacheStorage));

        return imageCaptchaValidator;
    }

    /**
     * 缓存模板更新监听器
     */
    @Bean
    @Role(BeanDefinition.ROLE_INFRASTRUCTURE)
    @ConditionalOnMissingBean
    public CacheCaptchaTemplateListener captchaTemplateListener() {
        // The listener is declared with the infrastructure role. Like the other beans here, it can
        // be replaced by defining a CacheCaptchaTemplateListener bean.
        return new CacheCaptchaTemplateListener();
    }

}
