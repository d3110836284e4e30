/*
 * Holds a single Consumer, stored at construction in the final drawer field.
 */
package unnamed;

public final class DrawerHolder {
    public final Consumer drawer;

    public DrawerHolder(Consumer consumer) {
        this.drawer = consumer;
    }
}
