/*
 * Overrides navigate, so invoke and every Supplier name before navigate in the ring reach this
 * flip.
 */
package unnamed;

/**
 * A settings switch row's click: flips the switch's state, which stores the setting (kinds 6, 8
 * and 10 of the files: "always sign in", the UI mode warning and smart view).
 */
public final class ToggleAction implements Supplier {
    public final MutableState state;
    public final byte kind;

    public ToggleAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object navigate() {
        // The state must hold a non-null Boolean; true becomes false and false becomes true.
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        return kotlin.Unit.INSTANCE;
    }
}
