// Stand-in for the in-memory cache storage of the outside storage starter, which no registry serves.
package com.cloud.lego.storage.spring.boot.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalCacheStorage implements ICacheStorage {

    private final Map<String, long[]> counters = new ConcurrentHashMap<>();

    @Override
    public long increment(String key, long seconds) {
        long now = System.currentTimeMillis();
        return counters.compute(key, (k, c) -> c == null || c[1] <= now ? new long[] {1, now + seconds * 1000} : new long[] {c[0] + 1, c[1]})[0];
    }

}
