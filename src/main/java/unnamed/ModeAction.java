/*
 * Runs one of four actions on a PlaybackOwner, chosen by the mode byte fixed at construction. b
 * takes its argument as a vk0, builds a fresh ModeAction with the same owner and mode, and calls u
 * on it with Unit at once. u calls kq0.E on its argument, then clears the owner's active flag,
 * calls refresh, reapplies the current active flag, or calls update.
 */
package unnamed;

import kotlin.Unit;

public final class ModeAction extends hh5 implements jp1 {
    public final byte mode;
    public final PlaybackOwner owner;

    public ModeAction(PlaybackOwner actionCompletion, vk0 actionType, byte b) {
        super(1, actionType);
        this.mode = b;
        this.owner = actionCompletion;
    }

    @Override
    public final Object b(Object obj) {
        byte b = this.mode;
        Unit unit = vy5.a;
        PlaybackOwner actionCompletion = this.owner;
        vk0 continuation = (vk0) obj;
        switch (b) {
            case 0:
                ModeAction modeAction = new ModeAction(actionCompletion, continuation, (byte)0);
                modeAction.u(unit);
                return unit;
            case 1:
                ModeAction modeAction2 = new ModeAction(actionCompletion, continuation, (byte)1);
                modeAction2.u(unit);
                return unit;
            case 2:
                ModeAction modeAction3 = new ModeAction(actionCompletion, continuation, (byte)2);
                modeAction3.u(unit);
                return unit;
            // Any mode other than 0, 1 or 2 becomes 3 in the copy, which u handles in the same
            // default branch as the original value.
            default:
                ModeAction modeAction4 = new ModeAction(actionCompletion, continuation, (byte)3);
                modeAction4.u(unit);
                return unit;
        }
    }


    @Override
    public final Object u(Object obj) {
        byte b = this.mode;
        Unit unit = vy5.a;
        PlaybackOwner playbackOwner = this.owner;
        switch (b) {
            case 0:
                kq0.E(obj);
                playbackOwner.active = false;
                return unit;
            case 1:
                kq0.E(obj);
                playbackOwner.refresh();
                return unit;
            case 2:
                kq0.E(obj);
                // Mode 2 reads active and passes it straight back to apply, so apply receives
                // whatever the flag holds now, for example false after a mode 0 run.
                boolean active = playbackOwner.active;
                playbackOwner.apply(active);
                return unit;
            default:
                kq0.E(obj);
                playbackOwner.update();
                return unit;
        }
    }
}
