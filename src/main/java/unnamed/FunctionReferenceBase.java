/*
 * Holds a function reference's five descriptive values, all fixed in the constructor; it has no
 * methods besides the constructor.
 */
package unnamed;

/**
 * A Kotlin function reference's description (arity, owner, name, JVM signature, flags) for the
 * references whose class implements one of the files' function types itself: Kotlin's
 * FunctionReferenceImpl is a raw Function, which Java can't join with a Function0 of Object.
 */
public abstract class FunctionReferenceBase {
    /**
     * The number of parameters the referenced function is called with.
     */
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
