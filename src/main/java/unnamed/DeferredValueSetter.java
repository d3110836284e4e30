/*
 * A Supplier that, on get(), writes the captured int into a MutableState as a boxed Integer, then
 * calls commit on the captured Preferences and returns Kotlin's Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class DeferredValueSetter implements Supplier {
    public final byte variant;
    public final int value;
    public final Preferences preferences;
    public final MutableState state;

    /**
     * The constructor only captures its arguments; nothing is written until get() runs.
     */
    public DeferredValueSetter(int value, Preferences preferences, MutableState state, byte variant) {
        this.variant = variant;
        this.value = value;
        this.preferences = preferences;
        this.state = state;
    }

    @Override
    public final Object get() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        int value = this.value;
        Preferences preferences = this.preferences;
        // Variant 0 and every other variant perform the same two steps in the same order: the
        // state is set first, then commit is called.
        switch (variant) {
            case 0:
                {
                    // Read but not used.
                    List emptyList = EmptyList.INSTANCE;
                    state.setValue(Integer.valueOf(value));
                    preferences.commit();
                    return unit;
                }
            default:
                state.setValue(Integer.valueOf(value));
                preferences.commit();
                return unit;
        }
    }
}
