/*
 * Serializable wrapper that carries a failure as a Throwable. Equality is delegated to
 * MetadataParser.areEqual on the two wrapped throwables, the hash comes from the throwable, and
 * toString renders it as Failure(...).
 */
package unnamed;

import java.io.Serializable;

public final class ExecutionError implements Serializable {
    public final Throwable throwable;

    public ExecutionError(Throwable th) {
        // Calling getClass on a null argument throws NullPointerException here, so a null
        // throwable is rejected at construction.
        th.getClass();
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExecutionError)) {
            return false;
        }
        Throwable th = this.throwable;
        Throwable th2 = ((ExecutionError) obj).throwable;
        return MetadataParser.areEqual(th, th2);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.throwable + ")";
    }
}
