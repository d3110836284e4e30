/*
 * Serves as a row's click: it sets one of four fixed values, chosen by kind, and then calls the
 * preferences' apply.
 */
package unnamed;

/**
 * A settings row that picks a fixed value, by kind: 0 and 1 are the automatic sign-in's "disable"
 * and "last user" rows (AutoSignInRow), 2 is the AVC level list's "auto" row, 3 the HEVC level
 * list's (LevelAutoRow). The value becomes the current one (which the state stores) and the list
 * closes.
 */
public final class SettingOptionClick implements Supplier {
    public final Preferences dispatcher;
    public final MutableState setting;
    public final byte kind;

    public SettingOptionClick(Preferences dispatcher, MutableState setting, byte kind) {
        this.dispatcher = dispatcher;
        this.setting = setting;
        this.kind = kind;
    }

    @Override
    public final Object navigate() {
        // kind is the index: 0 gives DISABLED and 3 gives HevcLevel.AUTO. A kind outside 0–3
        // throws ArrayIndexOutOfBoundsException.
        Object[] values = {UserSelectionMode.DISABLED, UserSelectionMode.LAST_USER, AvcLevel.AUTO, HevcLevel.AUTO};
        setting.setValue(values[kind]);
        // Runs after the value is set, so apply acts on the new value.
        dispatcher.apply();
        return kotlin.Unit.INSTANCE;
    }
}
