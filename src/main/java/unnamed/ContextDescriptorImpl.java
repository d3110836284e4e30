/*
 * Describes a contextual type by wrapping a base descriptor and a class key. Parameter, annotation
 * and kind queries all read straight from the wrapped descriptor. Only the name and identity are
 * its own: the name is built once in the constructor from the base serial name and the class key's
 * name, equality compares descriptor and class key, and the hash mixes class key and name.
 */
package unnamed;

import java.util.List;

public final class ContextDescriptorImpl implements Requirement {

    @Override
    public final int getParameterCount() {
        return this.original.parameterCount;
    }

    @Override
    public final String getParameterName(int n) {
        // Index n must lie within the base descriptor's arrays, otherwise the array access throws
        // ArrayIndexOutOfBoundsException; the other indexed getters follow the same rule.
        return this.original.parameterNames[n];
    }

    @Override
    public final List getParameterAnnotations(int n) {
        return this.original.parameterAnnotations[n];
    }

    @Override
    public final boolean isParameterVararg(int n) {
        return this.original.parameterVarargs[n];
    }

    @Override
    public final int indexOf(String string) {
        String string2 = string;
        return this.original.indexOf((String) string2);
    }

    @Override
    public final List getAnnotations() {
        return this.original.annotations;
    }

    @Override
    public final Requirement getParameterType(int n) {
        return this.original.parameterTypes[n];
    }

    @Override
    public final int hashCode() {
        // Combines the class key and derived name with the usual 31 multiplier.
        return 31 * this.kClass.hashCode() + this.name.hashCode();
    }

    @Override
    public final DescriptorKind getKind() {
        return this.original.kind;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    public ContextDescriptorImpl(BaseDescriptor original, TypeKey kClass) {
        this.original = original;
        this.kClass = kClass;
        // For a base serial name Foo and a class key named Bar, the result is Foo<Bar>.
        this.name = new StringBuilder(original.serialName).append('<').append(kClass.getName()).append('>').toString();
    }

    @Override
    public final boolean equals(Object object) {
        Object object2 = object;
        ContextDescriptorImpl other = object2 instanceof ContextDescriptorImpl ? (ContextDescriptorImpl) object2 : null;
        // The conditional cast yields null for null and for any other type, so both compare
        // unequal.
        return other != null && this.original.equals(other.original) && other.kClass.equals(this.kClass);
    }

    public final BaseDescriptor original;
    public final TypeKey kClass;
    public final String name;
    @Override
    public final String toString() {
        // Used for debugging output only; identity comes from equals and hashCode, not this
        // string.
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
    }
}
