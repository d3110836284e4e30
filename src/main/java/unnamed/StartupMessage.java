/*
 * Immutable message for the start screen: what its button does, its text, and whether it may be
 * dismissed. toString gives only the text, never the action or the flag.
 */
package unnamed;

/**
 * A message that the start shows: its text, what its button does, and whether it may be
 * dismissed without that.
 */
public final class StartupMessage {
    public final MessageHandler action;
    public final String text;
    public final boolean dismissable;

    public StartupMessage(MessageHandler action, String text, boolean dismissable) {
        this.action = action;
        this.text = text;
        this.dismissable = dismissable;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
