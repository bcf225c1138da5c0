/*
 * Chooses the IResourceStore that the captcha resource manager is built on. A Redis-backed store
 * is used when StringRedisTemplate is on the classpath and a bean of that type exists, and an
 * in-memory store is used otherwise. Running after RedisAutoConfiguration lets the Redis template
 * bean be registered before the bean condition is checked. Both stores are guarded by
 * ConditionalOnMissingBean(IResourceStore), so a user-defined store replaces both.
 */
package com.cloud.lego.captcha.spring.boot.autoconfigure;

import com.cloud.lego.captcha.spring.boot.core.resource.store.IResourceStore;
import com.cloud.lego.captcha.spring.boot.core.resource.store.impl.LocalMemoryResourceStore;
import com.cloud.lego.captcha.spring.boot.core.resource.store.impl.RedisResourceStore;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * 滑块验证码缓存配置
 */
@Configuration(proxyBeanMethods = false)
@AutoConfigureAfter(RedisAutoConfiguration.class)
public class CaptchaCacheStoreAutoConfiguration {

    /**
     * The class check stops this nested configuration from being processed when Spring Data Redis
     * is absent. As a result, the StringRedisTemplate parameter type is never resolved in that
     * case.
     */
    @Configuration(proxyBeanMethods = false)
    @ConditionalOnClass(StringRedisTemplate.class)
    public static class RedisCacheStoreConfiguration {

        @Bean
        @ConditionalOnBean(StringRedisTemplate.class)
        @ConditionalOnMissingBean(IResourceStore.class)
        public IResourceStore redisResourceStore(StringRedisTemplate redisTemplate) {
            return new RedisResourceStore(redisTemplate);
        }

    }

    /**
     * 当没有其它缓存时使用本地内存方式
     */
    @Configuration(proxyBeanMethods = false)
    public static class LocalCacheStoreConfiguration {

        /**
         * This is the fallback store, registered only when no other IResourceStore bean exists.
         * That covers missing Redis classes, a missing StringRedisTemplate bean, or no store
         * defined by the application.
         */
        @Bean
        @ConditionalOnMissingBean(IResourceStore.class)
        public IResourceStore resourceStore() {
            return new LocalMemoryResourceStore();
        }

    }

}
