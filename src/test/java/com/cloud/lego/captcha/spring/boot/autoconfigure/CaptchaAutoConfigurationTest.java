/*
 * Boots the application and checks that each captcha type generates as a data URI, that the
 * validator passes a slider track ending on the answer and rejects one that overshoots, and that
 * resources sit in an in-memory store, wrapped by ExtendResourceStore, read through the context's
 * provider list. A last test starts a second context with the cache flag on and expects the
 * caching generator. The track helper builds a synthetic drag ending at a chosen distance from the
 * answer.
 */
package com.cloud.lego.captcha.spring.boot.autoconfigure;

import cloud.tianai.captcha.generator.common.model.dto.ImageCaptchaInfo;
import cloud.tianai.captcha.validator.common.model.dto.ImageCaptchaTrack;
import com.cloud.lego.captcha.spring.boot.core.generator.ImageCaptchaGenerator;
import com.cloud.lego.captcha.spring.boot.core.generator.impl.CacheImageCaptchaGenerator;
import com.cloud.lego.captcha.spring.boot.core.resource.impl.ResourceProviders;
import com.cloud.lego.captcha.spring.boot.core.resource.store.*;
import com.cloud.lego.captcha.spring.boot.core.resource.store.impl.LocalMemoryResourceStore;
import com.cloud.lego.captcha.spring.boot.core.validator.ICaptchaValidator;
import com.cloud.lego.storage.spring.boot.core.*;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;

import java.util.*;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Redis auto-configuration is excluded so no Redis connection is needed; the store test then
 * expects the in-memory store.
 */
@SpringBootTest(properties = "spring.autoconfigure.exclude=org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration")
class CaptchaAutoConfigurationTest {

    /**
     * Test application supplying an in-memory cache storage and a default provider list as beans.
     */
    @SpringBootApplication
    static class App {

        @Bean
        ICacheStorage cacheStorage() {
            return new LocalCacheStorage();
        }

        /**
         * The store test compares the resource manager's providers against this very bean, element
         * by element.
         */
        @Bean
        ResourceProviders ownProviders() {
            return new ResourceProviders();
        }

    }

    @Autowired
    ImageCaptchaGenerator generator;

    @Autowired
    ICaptchaValidator validator;

    @Test
    void generatesEveryTypeAsBase64() {
        // ROTATE draws one of two templates at random
        for (int i = 0; i < 8; i++) {
            for (String type : List.of("SLIDER", "ROTATE", "CONCAT", "WORD_IMAGE_CLICK")) {
                // Each type must come back as a data URI, the form the Base64 transform yields.
                assertThat(generator.generateCaptchaImage(type).getBackgroundImage()).startsWith("data:image/");
            }
        }
    }

    @Test
    void chainPassesRightSliderAnswerOnly() {
        ImageCaptchaInfo info = generator.generateCaptchaImage("SLIDER");
        // The same data map backs both checks, so the track is the only thing that differs between
        // them.
        Map<String, Object> data = validator.generateImageCaptchaValidData(info);
        // An end point 60 pixels past the answer must fail, while ending exactly on it must pass.
        assertThat(validator.valid(track(info, 60), data).isSuccess()).isFalse();
        assertThat(validator.valid(track(info, 0), data).isSuccess()).isTrue();
    }

    @Test
    void resourcesLiveInLocalMemoryReadThroughOwnProviders(@Autowired IResourceStore store, @Autowired ResourceProviders providers) {
        // The IResourceStore bean is the plain in-memory class, while the generator's manager
        // holds an ExtendResourceStore.
        assertThat(store).isExactlyInstanceOf(LocalMemoryResourceStore.class);
        assertThat(generator.getImageResourceManager().getResourceStore()).isInstanceOf(ExtendResourceStore.class);
        // Order matters here: the registered providers must equal the ownProviders bean element
        // for element.
        assertThat(generator.getImageResourceManager().listResourceProviders()).containsExactlyElementsOf(providers);
    }

    @Test
    void cachedGeneratorWhenCacheEnabled() {
        // A separate context with the cache flag set; try-with-resources closes it once the check
        // is done.
        try (var context = new SpringApplicationBuilder(App.class).run("--lego.captcha.cache.enabled=true")) {
            // Besides the type, one slider must still generate through the caching wrapper.
            assertThat(context.getBean(ImageCaptchaGenerator.class)).isInstanceOf(CacheImageCaptchaGenerator.class)
                    .extracting(generator -> generator.generateCaptchaImage("SLIDER")).isNotNull();
        }
    }

    /**
     * Builds a drag of 21 points from x 0 to randomX + off, one every 50 ms over a second, at the
     * background's size. For randomX 100 and off 0, point 10 sits at x 50, time 500, and point 20
     * at x 100, time 1000.
     */
    static ImageCaptchaTrack track(ImageCaptchaInfo info, int off) {
        ImageCaptchaTrack track = new ImageCaptchaTrack();
        track.setBgImageWidth(info.getBackgroundImageWidth());
        track.setBgImageHeight(info.getBackgroundImageHeight());
        // Start at 0 ms and end at 1000 ms match the time span of the points.
        track.setStartSlidingTime(new Date(0));
        track.setEndSlidingTime(new Date(1000));
        track.setTrackList(new ArrayList<>());
        for (int i = 0; i <= 20; i++) {
            // Integer arithmetic truncates: with randomX + off = 103, point 1 lands at 103 * 1 /
            // 20 = 5, while y stays 0 throughout.
            track.getTrackList().add(new ImageCaptchaTrack.Track((info.getRandomX() + off) * i / 20, 0, 50 * i, "move"));
        }
        return track;
    }

}
