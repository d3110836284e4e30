package unnamed;

/**
 * The playback moment an analytics or session event is reported at (media3's EventTime, a final
 * class); the events in the build only pass it on, so it holds nothing yet.
 */
public final class MediaKey {
}
