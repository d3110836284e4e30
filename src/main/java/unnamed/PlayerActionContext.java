/*
 * Pairs a control's target with the callback that refreshes the controls. commit only runs that
 * callback, so an action first changes the target and then commits.
 */
package unnamed;

/**
 * What a player control's action works on: its target (the playback it pauses, resumes...) and
 * the commit that the action runs after changing it, which brings the controls up to date.
 * (ToggleWriter named it EmojiMetadataRepo, a name that other files give unrelated things.)
 */
public final class PlayerActionContext {
    public final Object target;
    public final Runnable onCommit;
    /** The overlay fragment that shows the controls; its menus keep it from fading while they are open. */
    public Object overlayFragment;

    public PlayerActionContext(Object target, Runnable onCommit) {
        this.target = target;
        this.onCommit = onCommit;
    }

    public final void commit() {
        this.onCommit.run();
    }
}
