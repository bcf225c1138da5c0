/*
 * The library's Base64ImageTransform typed as the project's ImageTransform; the test expects the
 * images it yields to start with data:image/.
 */
package com.cloud.lego.captcha.spring.boot.core.generator.impl.transform;

import com.cloud.lego.captcha.spring.boot.core.generator.ImageTransform;

public class Base64ImageTransform extends cloud.tianai.captcha.generator.impl.transform.Base64ImageTransform implements ImageTransform {
}
