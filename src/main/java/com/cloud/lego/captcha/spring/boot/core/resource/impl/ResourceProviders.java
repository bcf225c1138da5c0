/*
 * An ArrayList of resource providers that starts with URL, class-path and file providers, in that
 * order.
 */
package com.cloud.lego.captcha.spring.boot.core.resource.impl;

import cloud.tianai.captcha.resource.ResourceProvider;
import cloud.tianai.captcha.resource.impl.provider.*;

import java.util.ArrayList;

public class ResourceProviders extends ArrayList<ResourceProvider> {

    /**
     * Callers may still add or remove entries after construction, like any list.
     */
    public ResourceProviders() {
        add(new URLResourceProvider());
        add(new ClassPathResourceProvider());
        add(new FileResourceProvider());
    }

}
