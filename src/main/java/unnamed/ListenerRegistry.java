/*
 * Default methods turn these calls into TrackSink's sampleData and format, so an implementation
 * only needs to supply the TrackSink methods.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * media3's TrackOutput (where an extractor writes a track's format, samples and their metadata)
 * under another of the files' names; writeData is its sampleData, setFormat and register its
 * format.
 */
public interface ListenerRegistry extends TrackSink {
    default void writeData(ParsableByteArray data, int length, int part) {
        sampleData(data, length, part);
    }

    /**
     * setFormat and register both unwrap format.format, so either can be called.
     */
    default void setFormat(TrackFormat format) {
        format(format.format);
    }

    default void register(TrackFormat format) {
        format(format.format);
    }
}
