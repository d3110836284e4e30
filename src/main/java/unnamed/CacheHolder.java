package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

/**
 * Holds a concurrent map so entries can be read and written from several threads without outside
 * locking.
 */
public final class CacheHolder {

    public final ConcurrentHashMap entries;

    public CacheHolder() {
        j$.util.concurrent.ConcurrentHashMap concurrentHashMap = new j$.util.concurrent.ConcurrentHashMap();
        this.entries = concurrentHashMap;
    }
}
