/*
 * Reads the stored value only once, at construction, so the state does not see later writes made
 * elsewhere.
 */
package unnamed;

/**
 * A setting as the settings screens show and change it (rememberPreference): a state that starts
 * at the setting's stored value and stores each value set into it.
 */
public final class PreferenceState extends MutableState {
    public final PreferenceStore store;
    public final PreferenceKey key;

    public PreferenceState(PreferenceStore store, PreferenceKey key) {
        super(store.get(key));
        this.store = store;
        this.key = key;
    }

    @Override
    public void setValue(Object value) {
        // The value is stored first, so a value the store rejects throws before the state changes.
        store.set(key, value);
        super.setValue(value);
    }
}
