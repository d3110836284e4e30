/*
 * Callback taking a composer and an Integer; mode selects one of four detail renderers, each
 * called with the stored UUID and name, the composer and Bits.bit(1).
 */
package unnamed;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UuidCommandInvoker implements Function2 {
    public final UUID uuid;
    public final String name;
    public final byte mode;

    @Override
    public final Object invoke(Object composerArg, Object num) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        ((Integer) num).intValue();
        UUID uuid = this.uuid;
        String text = this.name;
        int changed = Bits.bit(1);
        // Modes 0 to 2 each pick their own renderer, and any other value falls through to
        // MediaUtils.ItemDetails; every branch returns Unit.
        switch (mode) {
            case 0:
                FormatDetails.apply(uuid, text, composer, changed);
                return unit;
            case 1:
                SerializedDetails.store(uuid, text, composer, changed);
                return unit;
            case 2:
                CachedDetails.apply(uuid, text, composer, changed);
                return unit;
            default:
                MediaUtils.ItemDetails(uuid, text, composer, changed);
                return unit;
        }
    }

    public UuidCommandInvoker(UUID uuid,String name,int incMode,byte kind) {
        this.mode = kind;
        this.uuid = uuid;
        this.name = name;
    }

}
