/*
 * Subclasses implement a, b and d. The three PrimitiveArrayBuilder methods are final and only
 * forward to them, so a subclass cannot override the library names directly.
 */
package unnamed;

/**
 * PrimitiveArrayBuilder under the short names: a() builds, b(int) ensures capacity, d() is the
 * position.
 */
public abstract class e44 extends PrimitiveArrayBuilder {
    public abstract Object a();

    public abstract void b(int requiredCapacity);

    public abstract int d();

    @Override
    public final Object build() {
        return a();
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        b(requiredCapacity);
    }

    @Override
    public final int getPosition() {
        return d();
    }
}
