/*
 * Builds a settings list's rows for one content kind. The chosen values, the shared state and the
 * preferences go to ItemsUpdater, which lays the rows out.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A settings list's content, by kind: 1 is the AVC level list's, its levels but AUTO (which has a
 * row of its own) laid out by ItemsUpdater variant 0. The files build no other kind yet.
 */
public final class ServicesAction implements Consumer {
    public final MutableState state;
    public final Preferences router;
    public final byte kind;

    public ServicesAction(MutableState state, Preferences router, byte kind) {
        this.state = state;
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object builder) {
        // Any other kind fails at once instead of composing an empty list.
        if (kind != 1) {
            throw new UnsupportedOperationException("No list content of kind " + kind);
        }
        ArrayList levels = new ArrayList();
        // Rows keep the enum's declaration order; AUTO is skipped because SettingOptionClick kind
        // 2 sets it from its own row.
        for (AvcLevel level : AvcLevel.values()) {
            if (level != AvcLevel.AUTO) {
                levels.add(level);
            }
        }
        return new ItemsUpdater(levels, state, router, (byte) 0).apply(builder);
    }
}
