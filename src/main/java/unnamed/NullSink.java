/*
 * Adds nothing to EventLogger; the no-argument constructor keeps EventLogger's default log tag.
 */
package unnamed;

import androidx.media3.exoplayer.util.EventLogger;

/**
 * The player's debug event log (media3's EventLogger), which writes every player event to the
 * log; attached only when the player config asks for it.
 */
public final class NullSink extends EventLogger {
    public NullSink() {
        super();
    }
}
