/*
 * Carries a screen's lifecycle, fixed at construction. Readers query its current state on each
 * check, so they see the screen's latest stage.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The state that a screen's session hands to its actions (live TV's programme popups and tabs read
 * it; BoolConfigLambda only passes it on): the screen's lifecycle, which their coroutines run in.
 */
public class SessionState {
    public final Lifecycle lifecycle;

    public SessionState(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
