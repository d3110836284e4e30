package unnamed;

/**
 * A settings row that picks a fixed value, by kind: 2 is the AVC level list's "auto" row, 3 the
 * HEVC level list's (LevelAutoRow). The value becomes the current one (which the state stores) and
 * the list closes. The other kinds' values (the automatic sign-in's modes) are in no file yet.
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
        if (kind != 2 && kind != 3) {
            throw new UnsupportedOperationException("No value for option kind " + kind);
        }
        setting.setValue(kind == 2 ? (Object) AvcLevel.AUTO : HevcLevel.AUTO);
        dispatcher.apply();
        return kotlin.Unit.INSTANCE;
    }
}
