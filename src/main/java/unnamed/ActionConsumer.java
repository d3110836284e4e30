/*
 * Forwards a stored media key to one of six callbacks on a session event listener, and the byte
 * code given at construction picks which one. Codes 0 to 4 map to session acquired, keys loaded,
 * keys restored, keys removed and session released. Every other code reports a session error. The
 * sink is cast, so a sink of another type fails with ClassCastException.
 */
package unnamed;

public final class ActionConsumer implements ValueConsumer {
    public final byte kind;
    public final MediaKey target;

    public ActionConsumer(MediaKey target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object sink) {
        byte kind = this.kind;
        MediaKey target = this.target;
        SessionEventListener advancedSink = (SessionEventListener) sink;
        switch (kind) {
            case 0:
                // A null sink passes the cast, so this call makes it throw NullPointerException
                // before the callback is reached.
                advancedSink.getClass();
                advancedSink.onSessionAcquired(target);
                break;
            case 1:
                advancedSink.onKeysLoaded(target);
                break;
            case 2:
                advancedSink.onKeysRestored(target);
                break;
            case 3:
                advancedSink.onKeysRemoved(target);
                break;
            case 4:
                advancedSink.onSessionReleased(target);
                break;
            // Takes every code outside 0 to 4, including negative byte values.
            default:
                advancedSink.onSessionError(target);
                break;
        }
    }

    /**
     * The extra argument is not stored, so the result behaves like the two-argument constructor
     * with the same key and code.
     */
    public ActionConsumer(MediaKey target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
