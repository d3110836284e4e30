/*
 * Wraps a library SerialKind as a DescriptorKind by passing it unchanged to the superclass.
 */
package unnamed;

/**
 * kotlinx.serialization's SerialKind, as the enum descriptor names its kind's type.
 */
public class SerialKindBase extends DescriptorKind {
    public SerialKindBase(kotlinx.serialization.descriptors.SerialKind kind) {
        super(kind);
    }
}
