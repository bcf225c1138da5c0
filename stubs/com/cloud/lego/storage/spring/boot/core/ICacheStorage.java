// Stand-in for the cache storage interface of the outside storage starter, which no registry serves:
// increment adds one to the counter of the key and returns it; a counter restarts after its seconds.
package com.cloud.lego.storage.spring.boot.core;

public interface ICacheStorage {

    long increment(String key, long seconds);

}
