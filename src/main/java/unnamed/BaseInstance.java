/*
 * Only passes SerialKind.ENUM's single instance to SerialKindBase; no other kind can be chosen
 * through this class.
 */
package unnamed;

/**
 * The kind of JsonNull's descriptor: kotlinx.serialization's SerialKind.ENUM, as
 * DefaultInstance holds it.
 */
public class BaseInstance extends SerialKindBase {
    public BaseInstance() {
        super(kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE);
    }
}
