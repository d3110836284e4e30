package unnamed;

/** Kotlin's Lambda base class (its arity) under the files' name. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
