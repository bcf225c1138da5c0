/*
 * Subclass of the in-memory store that also holds a StringRedisTemplate, taken through its Lombok
 * all-args constructor.
 */
package com.cloud.lego.captcha.spring.boot.core.resource.store.impl;

import lombok.AllArgsConstructor;
import org.springframework.data.redis.core.StringRedisTemplate;

@AllArgsConstructor
public class RedisResourceStore extends LocalMemoryResourceStore {

    private final StringRedisTemplate redisTemplate;

}
