/*
 * Gives each library SerialKind one DescriptorKind: common kinds are fixed constants, enum and
 * long kinds go to EnumSerialKind and LongSerialKind, and any other kind gets an instance made
 * once and kept in others, so of always answers the same object for the same kind.
 */
package unnamed;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * kotlinx.serialization's SerialKind. The library's kinds are a sealed class that Java cannot
 * extend, so each kind here carries the library kind it stands for.
 */
public class DescriptorKind {
    public static final DescriptorKind CLASS = new DescriptorKind(StructureKind.CLASS.INSTANCE);
    public static final DescriptorKind LIST = new DescriptorKind(StructureKind.LIST.INSTANCE);
    public static final DescriptorKind MAP = new DescriptorKind(StructureKind.MAP.INSTANCE);
    public static final DescriptorKind OBJECT = new DescriptorKind(StructureKind.OBJECT.INSTANCE);
    public static final DescriptorKind CONTEXTUAL = new DescriptorKind(SerialKind.CONTEXTUAL.INSTANCE);
    public static final DescriptorKind SEALED = new DescriptorKind(PolymorphicKind.SEALED.INSTANCE);
    public static final DescriptorKind OPEN = new DescriptorKind(PolymorphicKind.OPEN.INSTANCE);
    public static final DescriptorKind INT = new DescriptorKind(PrimitiveKind.INT.INSTANCE);
    public static final DescriptorKind SHORT = new DescriptorKind(PrimitiveKind.SHORT.INSTANCE);
    public static final DescriptorKind STRING = new DescriptorKind(PrimitiveKind.STRING.INSTANCE);

    public final SerialKind kind;

    /**
     * The constructor is public, so a kind built directly is a second instance; equals still
     * matches it by the carried kind.
     */
    public DescriptorKind(SerialKind kind) {
        this.kind = kind;
    }

    /**
     * The files' kind for a kind of the library. Callers compare kinds by identity, so each kind
     * has one instance.
     */
    public static DescriptorKind of(SerialKind kind) {
        // Library kinds are Kotlin objects, so == finds the one instance of each.
        if (kind == SerialKind.ENUM.INSTANCE) {
            return EnumSerialKind.INSTANCE;
        }
        if (kind == PrimitiveKind.LONG.INSTANCE) {
            return LongSerialKind.INSTANCE;
        }
        // Each constant carries a distinct library kind, so at most one matches, and its shared
        // instance is returned.
        DescriptorKind[] known = {CLASS, LIST, MAP, OBJECT, CONTEXTUAL, SEALED, OPEN, INT, SHORT, STRING};
        for (DescriptorKind each : known) {
            if (each.kind == kind) {
                return each;
            }
        }
        // Locking others makes the check and insert one step, so two threads asking for a new
        // kind, say PrimitiveKind.BOOLEAN, get the same instance.
        synchronized (others) {
            DescriptorKind other = others.get(kind);
            if (other == null) {
                other = new DescriptorKind(kind);
                others.put(kind, other);
            }
            return other;
        }
    }

    private static final java.util.Map<SerialKind, DescriptorKind> others = new java.util.HashMap<SerialKind, DescriptorKind>();

    @Override
    public boolean equals(Object other) {
        // Equality compares the carried kinds by identity and hash follows the kind, consistent
        // with it.
        return other instanceof DescriptorKind && ((DescriptorKind) other).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public String toString() {
        return this.kind.toString();
    }
}
