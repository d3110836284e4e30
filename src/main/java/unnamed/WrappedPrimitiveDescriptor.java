/*
 * Describes a serial type that has a name and a kind but no elements. Every element query throws,
 * and the flags report a plain, non-inline, non-nullable type. Equality and hashing depend on the
 * name and kind alone.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * kotlinx.serialization's PrimitiveSerialDescriptor: a descriptor with a primitive kind and no
 * elements.
 */
public final class WrappedPrimitiveDescriptor implements Requirement {
    public final String serialName;
    public final DescriptorKind kind;

    public WrappedPrimitiveDescriptor(String serialName, DescriptorKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getName() {
        return this.serialName;
    }

    @Override
    public DescriptorKind getKind() {
        return this.kind;
    }

    @Override
    public int getParameterCount() {
        // A count of zero tells callers there is no valid index, so they must check it before
        // calling any of the index methods below, which all throw.
        return 0;
    }

    @Override
    public String getParameterName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int indexOf(String name) {
        // Unlike a lookup that answers "not found", any name throws here, even one that no
        // descriptor could hold.
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public Requirement getParameterType(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isParameterVararg(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getParameterAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getAnnotations() {
        // No annotations are ever present, and the empty list returned cannot be modified.
        return Collections.emptyList();
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances with the same name and kind are equal, whichever objects they are.
        // Annotations play no part, since they are always empty.
        return other instanceof WrappedPrimitiveDescriptor && ((WrappedPrimitiveDescriptor) other).serialName.equals(this.serialName) && ((WrappedPrimitiveDescriptor) other).kind.equals(this.kind);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal descriptors hash alike.
        return this.serialName.hashCode() * 31 + this.kind.hashCode();
    }

    @Override
    public String toString() {
        // Only the name is printed, so two descriptors that differ only in kind print the same.
        return "PrimitiveDescriptor(" + this.serialName + ')';
    }
}
