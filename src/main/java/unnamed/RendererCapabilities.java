/*
 * Adapts media3's renderer capability calls to two local methods: the mixed-MIME adaptation answer
 * comes from getAdaptiveSupport, and an AudioSessionHolder listener is handed to onFormatChanged.
 */
package unnamed;

/**
 * media3's RendererCapabilities as the files write it: adaptive support and the capabilities
 * listener (the track selector) under their own names.
 */
public interface RendererCapabilities extends androidx.media3.exoplayer.RendererCapabilities {
    int getAdaptiveSupport();

    @Override
    default int supportsMixedMimeTypeAdaptation() {
        return getAdaptiveSupport();
    }

    void onFormatChanged(AudioSessionHolder holder);

    /** The player hands over its track selector, which is the files' AudioSessionHolder. */
    @Override
    default void setListener(Listener listener) {
        // instanceof is false for null and for any other listener, so clearing the listener calls
        // nothing.
        if (listener instanceof AudioSessionHolder) {
            onFormatChanged((AudioSessionHolder) listener);
        }
    }
}
