/*
 * Forwards the subtitle menu's choice to the playback state, passing force through unchanged.
 */
package unnamed;

/** The track menus' actions on the playback. */
public final class MenuActions {
    private MenuActions() {
    }

    /** The subtitle menu's choice: the stream of that index, or -1 for none. */
    public static void applyOption(PlaybackState state, int index, boolean force) {
        state.setSubtitleIndex(index, force);
    }
}
