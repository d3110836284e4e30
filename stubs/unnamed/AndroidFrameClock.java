package unnamed;

import android.view.Choreographer;

/** Compose's AndroidUiFrameClock: the frame clock of one UI dispatcher, on its Choreographer. */
public final class AndroidFrameClock {
    /**
     * Unlike Compose's AndroidUiFrameClock, offers no withFrameNanos.
     */
    public final Choreographer choreographer;
    public final AndroidUiDispatcher dispatcher;

    public AndroidFrameClock(Choreographer choreographer, AndroidUiDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
