package unnamed;

/**
 * An action of a live TV screen that runs in the screen's session (the program popup keeps the one
 * that opened it; TabLoadAction is one).
 */
public abstract class SessionAction {
    public final SessionState sessionState;

    public SessionAction(SessionState sessionState) {
        this.sessionState = sessionState;
    }
}
