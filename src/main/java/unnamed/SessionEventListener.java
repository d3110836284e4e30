/*
 * Implementers get one call per DRM session event. An error call carries only its event time, with
 * no exception.
 */
package unnamed;

/**
 * Told of a DRM session's events, each with the playback moment (MediaKey) it happened at;
 * ActionConsumer picks the event by its kind.
 */
public interface SessionEventListener {
    void onSessionAcquired(MediaKey eventTime);

    void onKeysLoaded(MediaKey eventTime);

    void onKeysRestored(MediaKey eventTime);

    void onKeysRemoved(MediaKey eventTime);

    void onSessionReleased(MediaKey eventTime);

    void onSessionError(MediaKey eventTime);
}
