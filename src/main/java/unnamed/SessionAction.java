/*
 * Base for live TV actions that must not run after their screen is gone. Subclasses implement
 * loadData and check isReady first.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * An action of a live TV screen that runs in the screen's session (the program popup keeps the one
 * that opened it; TabLoadAction is one).
 */
public abstract class SessionAction {
    public final SessionState sessionState;

    public SessionAction(SessionState sessionState) {
        this.sessionState = sessionState;
    }

    /** What the action does once its screen's answer came. */
    public abstract void loadData();

    /** Whether the screen is still there to take it: its lifecycle not yet destroyed. */
    public final boolean isReady() {
        // CREATED or later holds for created, started and resumed screens; a destroyed or
        // not-yet-created lifecycle answers false.
        return this.sessionState.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }
}
