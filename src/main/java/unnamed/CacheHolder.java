/*
 * Holds one ConcurrentHashMap, empty when built, for callers to read and write from several
 * threads at once.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {

    public final ConcurrentHashMap entries;

    public CacheHolder() {
        java.util.concurrent.ConcurrentHashMap concurrentHashMap = new java.util.concurrent.ConcurrentHashMap();
        this.entries = concurrentHashMap;
    }
}
