/*
 * Wraps an IResourceStore together with a provider list and a validator; Lombok's
 * @AllArgsConstructor takes the three in field order.
 */
package com.cloud.lego.captcha.spring.boot.core.resource.store;

import com.cloud.lego.captcha.spring.boot.core.resource.impl.ResourceProviders;
import com.cloud.lego.captcha.spring.boot.core.validator.ICaptchaValidator;
import lombok.AllArgsConstructor;
import lombok.experimental.Delegate;

@AllArgsConstructor
public class ExtendResourceStore implements IResourceStore {

    @Delegate
    private final IResourceStore resourceStore;

    private final ResourceProviders resourceProviders;

    private final ICaptchaValidator captchaValidator;

}
