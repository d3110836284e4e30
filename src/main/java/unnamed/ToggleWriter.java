/*
 * Writer that pauses the context's target when mode is 0 and resumes it for any other mode, then
 * commits the context.
 */
package unnamed;

public final class ToggleWriter extends MultiStateDrawable implements Writer{
    public final byte mode;

    public ToggleWriter(byte mode) {
        this.mode = mode;
    }

    @Override
    public void write(PlayerActionContext manager) {
        if(mode == 0)
            ((PlaybackToggle) manager.target).pause();
        else
            ((PlaybackToggle) manager.target).resume();

        manager.commit();
    }
}
