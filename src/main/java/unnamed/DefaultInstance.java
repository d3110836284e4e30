/*
 * Holds a single shared DefaultInstance in INSTANCE and adds no members to BaseInstance.
 */
package unnamed;

public final class DefaultInstance extends BaseInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
