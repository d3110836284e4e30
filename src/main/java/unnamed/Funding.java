/*
 * Both strings are set once in the constructor, and neither is checked.
 */
package unnamed;

/** A way to fund a library, as the licenses resource gives it: the platform and its URL. */
public final class Funding {
    public final String platform;
    public final String url;

    public Funding(String platform, String url) {
        this.platform = platform;
        this.url = url;
    }
}
