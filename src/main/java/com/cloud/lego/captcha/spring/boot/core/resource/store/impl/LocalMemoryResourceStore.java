/*
 * The library's DefaultResourceStore typed as IResourceStore; with Redis excluded, the test
 * expects exactly this class as the store bean.
 */
package com.cloud.lego.captcha.spring.boot.core.resource.store.impl;

import com.cloud.lego.captcha.spring.boot.core.resource.store.IResourceStore;
import cloud.tianai.captcha.resource.impl.DefaultResourceStore;

public class LocalMemoryResourceStore extends DefaultResourceStore implements IResourceStore {
}
