/*
 * Pairs a session's state with its config pair, so both travel as one immutable value.
 */
package unnamed;

/** A session's state with the pair of views it enables (BoolConfigLambda's kind 0 makes it). */
public final class SessionEntry {
    public final SessionState state;
    public final ConfigPair pair;

    public SessionEntry(SessionState state, ConfigPair pair) {
        this.state = state;
        this.pair = pair;
    }
}
