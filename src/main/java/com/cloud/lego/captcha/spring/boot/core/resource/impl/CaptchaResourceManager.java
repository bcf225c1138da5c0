/*
 * Builds the library's default resource manager over a given store and registers each provider of
 * the given list, in list order.
 */
package com.cloud.lego.captcha.spring.boot.core.resource.impl;

import com.cloud.lego.captcha.spring.boot.core.resource.ICaptchaResourceManager;
import cloud.tianai.captcha.resource.ResourceStore;
import cloud.tianai.captcha.resource.impl.DefaultImageCaptchaResourceManager;

public class CaptchaResourceManager extends DefaultImageCaptchaResourceManager implements ICaptchaResourceManager {

    public CaptchaResourceManager(ResourceStore resourceStore, ResourceProviders resourceProviders) {
        super(resourceStore);
        // Registration happens after super() has set the store; the test expects
        // listResourceProviders to match this list element for element.
        resourceProviders.forEach(this::registerResourceProvider);
    }

}
