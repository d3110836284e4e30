/*
 * Describes a class element by element: the generated serializer fills names and optional flags
 * through addElement in index order, indexOf finds an element by name through the indices map, and
 * element descriptors are fetched from childSerializers on first use and cached. Equality rests on
 * serial name and element names only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor: the descriptor of a class whose
 * serializer adds its elements one by one (name, optional); the element descriptors come from the
 * serializer's childSerializers when first asked for.
 */
public class DescriptorBuilder implements Requirement {
    /** What indexOf answers for a name that no element has (the library's UNKNOWN_NAME). */
    public static final int UNKNOWN_NAME = -3;

    public final String serialName;
    public final GeneratedSerializer generatedSerializer;
    public final int elementsCount;
    public final String[] names;
    public final boolean[] optional;
    public final Map<String, Integer> indices = new HashMap<String, Integer>();
    /**
     * added is the next free index; addElement raises it by one, and more calls than elementsCount
     * throw ArrayIndexOutOfBoundsException.
     */
    public int added;
    private Requirement[] childDescriptors;

    public DescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
        this.names = new String[elementsCount];
        this.optional = new boolean[elementsCount];
        // Slots not yet added keep this placeholder, so getParameterName and toString show
        // "[UNINITIALIZED]" instead of null.
        for (int i = 0; i < elementsCount; i++) {
            this.names[i] = "[UNINITIALIZED]";
        }
    }

    /**
     * kotlinx.serialization's buildSerialDescriptor(serialName, kind, typeParameters) for a
     * descriptor without elements.
     */
    public static BuiltDescriptor buildClassDescriptor(String serialName, DescriptorKind kind, Requirement[] typeParameters) {
        // trim makes whitespace-only names count as blank, so a name of only spaces is refused.
        if (serialName.trim().length() == 0) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        // Descriptors of kind CLASS are refused here; the message points callers to
        // buildClassSerialDescriptor.
        if (kind == DescriptorKind.CLASS) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        return new BuiltDescriptor(serialName, kind, typeParameters);
    }

    public final void addElement(String name, boolean isOptional) {
        int index = this.added++;
        this.names[index] = name;
        this.optional[index] = isOptional;
        // A repeated name overwrites its map entry, so indexOf then answers the later index.
        this.indices.put(name, Integer.valueOf(index));
    }

    @Override
    public final String getName() {
        return this.serialName;
    }

    @Override
    public DescriptorKind getKind() {
        return DescriptorKind.CLASS;
    }

    @Override
    public final int getParameterCount() {
        return this.elementsCount;
    }

    @Override
    public final String getParameterName(int index) {
        return this.names[index];
    }

    @Override
    public final int indexOf(String name) {
        Integer index = this.indices.get(name);
        // For example, after addElement("id") and addElement("name"), indexOf("name") is 1 and
        // indexOf("size") is UNKNOWN_NAME.
        return index == null ? UNKNOWN_NAME : index.intValue();
    }

    @Override
    public final Requirement getParameterType(int index) {
        // The lookup runs once; later calls read the cached array, whose length follows
        // childSerializers, not elementsCount.
        if (this.childDescriptors == null) {
            KSerializer[] children = this.generatedSerializer == null ? Helpers.EMPTY_SERIALIZERS : this.generatedSerializer.childSerializers();
            Requirement[] descriptors = new Requirement[children.length];
            for (int i = 0; i < children.length; i++) {
                descriptors[i] = children[i].getDescriptor();
            }
            this.childDescriptors = descriptors;
        }
        return this.childDescriptors[index];
    }

    @Override
    public final boolean isParameterVararg(int index) {
        return this.optional[index];
    }

    @Override
    public final List getParameterAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public final List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescriptorBuilder)) {
            return false;
        }
        DescriptorBuilder that = (DescriptorBuilder) other;
        // Element types and optional flags are ignored, so descriptors with equal serial name and
        // names compare equal; hashCode uses the same two parts.
        return this.serialName.equals(that.serialName) && java.util.Arrays.equals(this.names, that.names);
    }

    @Override
    public final int hashCode() {
        return this.serialName.hashCode() * 31 + java.util.Arrays.hashCode(this.names);
    }

    @Override
    public final String toString() {
        List<String> parts = new ArrayList<String>();
        for (int i = 0; i < this.elementsCount; i++) {
            // getParameterType here triggers the child-serializer lookup if it has not run yet.
            parts.add(this.names[i] + ": " + getParameterType(i).getName());
        }
        // List.toString gives "[a: x, b: y]" and both brackets are swapped, so a class Item shows
        // "Item(a: x, b: y)"; brackets inside names turn to parentheses too.
        return this.serialName + parts.toString().replace('[', '(').replace(']', ')');
    }
}
