/*
 * Holds the arguments of one ContentHost.render call and replays that call whenever o is invoked
 * with a Composer as its first argument. The second argument is ignored and the shared vy5.a value
 * is returned.
 */
package unnamed;

public final class ComposeContentWrapper implements xp1 {
    public final StateHolder stateHolder;
    public final hp1 supplier;
    public final SettingsState settingsState;
    public final od0 content;
    public final int changed;
    public final byte variant;

    public ComposeContentWrapper(StateHolder stateHolder, hp1 supplier, SettingsState settingsState, od0 content, int changed, int variant) {
        this.stateHolder = stateHolder;
        this.supplier = supplier;
        this.settingsState = settingsState;
        this.content = content;
        this.changed = changed;
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 200 is
        // stored as -56.
        this.variant = (byte) variant;
    }

    @Override
    public final Object o(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The lowest bit of the saved changed mask is forced on before it goes through
        // updateChangedFlags. The stored mask itself stays unchanged for later calls.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ContentHost.render(this.stateHolder, this.supplier, this.settingsState, this.content, composer, flags, this.variant);
        return vy5.a;
    }
}
