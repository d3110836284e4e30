/*
 * Ties the player screen's lifecycle owner, which is fixed at construction, to a seek handler that
 * can be set or replaced at any time.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The host of the player's screen: the lifecycle owner whose scope the playback reports run in,
 * so that they belong to the screen that plays, and the handler its seek controls go to.
 */
public class PlayerHost {
    public final LifecycleOwner owner;
    /** What the screen's seek controls move (PlayerSeekController hands its seeks to it). */
    public SeekHandler seekHandler;

    public PlayerHost(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Returns the same object as the public owner field.
     */
    public final LifecycleOwner getOwner() {
        return this.owner;
    }
}
