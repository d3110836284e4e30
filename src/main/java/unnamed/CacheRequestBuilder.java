/*
 * Plain public mutable fields for a cache request, with no checks, so any caller can set them in
 * any order.
 */
package unnamed;

/**
 * Mutable form of a CacheRequest: toBuilder fills it from a request and the request's
 * constructor copies it back.
 */
public final class CacheRequestBuilder {
    public long id;
    public Object dataSource;
    public Object uri;
    public Object responseHeaders;
    public long position;
    public long length;
    public long bufferSize;
}
