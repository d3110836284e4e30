/*
 * A single shared instance; the private constructor stops any other from being made.
 */
package unnamed;

/**
 * androidx.lifecycle's CreationExtras.Empty: no extras.
 */
public final class EmptyKeyedExtras extends KeyedExtras {
    public static final EmptyKeyedExtras INSTANCE = new EmptyKeyedExtras();

    private EmptyKeyedExtras() {
    }
}
