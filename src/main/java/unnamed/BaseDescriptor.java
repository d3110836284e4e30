/*
 * Holds a serial descriptor's name, kind and type parameters, plus per-element names, types,
 * annotations and optionality in parallel arrays indexed by element position. Construction also
 * fills a name-to-position map that indexOf reads. Every per-element getter simply indexes the
 * arrays, so all arrays must have the same length as the names array. Equality and hashing look at
 * the name, type parameters and element names; equality also compares element types.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * kotlinx.serialization's SerialDescriptorImpl: what buildSerialDescriptor makes, with its elements
 * fixed at construction.
 */
public class BaseDescriptor implements TypeDescriptor {
    public final String serialName;
    public final DescriptorKind kind;
    public final int parameterCount;
    public final List annotations;
    public final String[] parameterNames;
    public final Requirement[] parameterTypes;
    public final List[] parameterAnnotations;
    /** Whether each element may be left out (the library's elementOptionality). */
    public final boolean[] parameterVarargs;
    public final Requirement[] typeParameters;
    public final Map<String, Integer> indices = new HashMap<String, Integer>();

    public BaseDescriptor(String serialName, DescriptorKind kind, Requirement[] typeParameters, List annotations, String[] names, Requirement[] types, List[] elementAnnotations, boolean[] optional) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
        this.annotations = annotations;
        this.parameterCount = names.length;
        this.parameterNames = names;
        this.parameterTypes = types;
        this.parameterAnnotations = elementAnnotations;
        this.parameterVarargs = optional;
        // A name listed twice maps to its last position: names a, b, a give indexOf("a") = 2.
        for (int i = 0; i < names.length; i++) {
            this.indices.put(names[i], Integer.valueOf(i));
        }
    }

    public final int indexOf(String name) {
        Integer index = this.indices.get(name);
        // Unknown names give DescriptorBuilder.UNKNOWN_NAME instead of throwing.
        return index == null ? DescriptorBuilder.UNKNOWN_NAME : index.intValue();
    }

    @Override
    public final String getName() {
        return this.serialName;
    }

    @Override
    public final DescriptorKind getKind() {
        return this.kind;
    }

    @Override
    public final int getParameterCount() {
        return this.parameterCount;
    }

    @Override
    public final String getParameterName(int index) {
        // An index outside 0 to parameterCount - 1 throws ArrayIndexOutOfBoundsException, as it
        // does in the other element getters.
        return this.parameterNames[index];
    }

    @Override
    public final Requirement getParameterType(int index) {
        return this.parameterTypes[index];
    }

    @Override
    public final boolean isParameterVararg(int index) {
        return this.parameterVarargs[index];
    }

    @Override
    public final List getParameterAnnotations(int index) {
        return this.parameterAnnotations[index];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseDescriptor)) {
            return false;
        }
        BaseDescriptor that = (BaseDescriptor) other;
        // Kind, annotations and optionality are not compared, so descriptors that differ only in
        // those count as equal.
        return this.serialName.equals(that.serialName) && Arrays.equals(this.typeParameters, that.typeParameters) && Arrays.equals(this.parameterNames, that.parameterNames) && Arrays.equals(this.parameterTypes, that.parameterTypes);
    }

    @Override
    public int hashCode() {
        // Element types are left out of the hash. Equal descriptors still hash alike, because
        // every hashed field is also compared in equals.
        return (this.serialName.hashCode() * 31 + Arrays.hashCode(this.typeParameters)) * 31 + Arrays.hashCode(this.parameterNames);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(this.serialName).append('(');
        for (int i = 0; i < this.parameterCount; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // Example: serial name Pair with elements first and second, whose types are named A
            // and B, prints Pair(first: A, second: B).
            sb.append(this.parameterNames[i]).append(": ").append(this.parameterTypes[i].getName());
        }
        return sb.append(')').toString();
    }
}
