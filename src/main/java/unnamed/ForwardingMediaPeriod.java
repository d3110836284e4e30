package unnamed;

import androidx.media3.exoplayer.source.SequenceableLoader;

/**
 * media3's SequenceableLoader (a period's loading calls: buffered and next load positions,
 * continueLoading, isLoading, reevaluateBuffer) under the files' name.
 */
public interface ForwardingMediaPeriod extends SequenceableLoader {
}
