/*
 * Composable lambda that shows the label mapped to the key currently held in a MutableState, as a
 * Text with default parameters. When the key has no entry, it renders an empty string. Both kind
 * values run identical code.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLookupComposable implements Function2 {
    public final byte kind;
    public final LinkedHashMap labels;
    public final MutableState keyState;

    public TextLookupComposable(LinkedHashMap map, MutableState mutableState, byte b) {
        this.kind = b;
        this.labels = map;
        this.keyState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (i != 0) {
            // When the low two bits of the changed flags equal 2, the second argument is false and
            // the composer may skip the group; for example, flags 2 skip while flags 0 or 3
            // render.
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                // A key that is missing from the map, or a null state value, makes the lookup
                // return null, which the next line turns into "".
                String str = (String) this.labels.get((String) this.keyState.getValue());
                TextKt.Text(str == null ? "" : str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.skipCurrentGroup();
            }
        } else {
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                String str2 = (String) this.labels.get((String) this.keyState.getValue());
                TextKt.Text(str2 != null ? str2 : "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.skipCurrentGroup();
            }
        }
        return unit;
    }
}
