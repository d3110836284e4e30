/*
 * Carries one optional request object typed as Object, set once in the constructor, for callers to
 * cast back where the platform type is available.
 */
package unnamed;

/**
 * Holds the platform NetworkRequest that work waits for, typed as Object so that holding it loads
 * no API 21 class; null when the work names no request.
 */
public final class NetworkRequestHolder {
    public final Object networkRequest;

    public NetworkRequestHolder(Object networkRequest) {
        this.networkRequest = networkRequest;
    }
}
