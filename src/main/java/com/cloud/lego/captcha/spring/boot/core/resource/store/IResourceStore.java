/*
 * Declares the project's resource store type as the library's ResourceStore, adding no members.
 */
package com.cloud.lego.captcha.spring.boot.core.resource.store;

public interface IResourceStore extends cloud.tianai.captcha.resource.ResourceStore {
}
