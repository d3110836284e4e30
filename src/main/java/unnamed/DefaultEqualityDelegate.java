/*
 * Stateless singleton whose only behavior is returning a fixed descriptive string.
 */
package unnamed;

public final class DefaultEqualityDelegate {

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }

    public static final DefaultEqualityDelegate DEFAULT
        = new DefaultEqualityDelegate();
}
