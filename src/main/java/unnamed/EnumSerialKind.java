/*
 * One shared instance that wraps the library's enum serial kind through SerialKindBase.
 */
package unnamed;

/**
 * kotlinx.serialization's SerialKind.ENUM.
 */
public final class EnumSerialKind extends SerialKindBase {
    public static final EnumSerialKind INSTANCE = new EnumSerialKind();

    private EnumSerialKind() {
        super(kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE);
    }
}
