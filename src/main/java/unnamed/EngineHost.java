/*
 * Holds five mutable fields and no logic; they start at Java's defaults, so a new host has no
 * engine or callback and all three flags are false.
 */
package unnamed;

/**
 * Owns a playback engine and the callback currently allowed to drive it: the engine restarts on
 * that callback when autoResume is set, and a ready signal counts only while one is awaited.
 */
public final class EngineHost {
    public PlaybackEngine engine;
    public HostCallback activeCallback;
    public boolean autoResume;
    public boolean awaitingReady;
    public boolean readyReceived;
}
