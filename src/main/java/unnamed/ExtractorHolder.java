/*
 * Implements Extractor over a type byte that is fixed at construction. For the image types, init,
 * sniff, read and seek go to the ImageExtractor built by the byte constructor. For type 2, init
 * declares one text track whose format comes from the stored TrackFormat, sniff accepts any input,
 * and read discards input until it ends. release does nothing for any type.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

/**
 * Wraps one of three behaviours chosen by type: 0 and 1 hold an ImageExtractor, 2 holds an
 * TrackFormat whose input is skipped and only exposed as a text track.
 */
public final class ExtractorHolder implements Extractor {

    public final Object delegate;
    public final byte type;

    /**
     * Any value other than 1 gets the BMP extractor, so type 0 and unexpected bytes alike end up
     * reading BMP.
     */
    public ExtractorHolder(byte type) {
        this.type = type;
        switch (type) {
            case 1:
                delegate = new ImageExtractor((int) 0x8950, 2, "image/png");
                break;
            default:
                delegate = new ImageExtractor((int) 0x424D, 2, "image/bmp");
                break;
        }
    }

    /**
     * The stored format is used only in init, which copies its language into the declared text
     * track.
     */
    public ExtractorHolder(TrackFormat subtitleExtractor) {
        type = 2;
        this.delegate = subtitleExtractor;
    }

    private final void flush() {
    }

    private final void release2() {
    }

    private final void reset() {
    }

    private final void seekInternal(long position, long timeUs) {
    }

    @Override
    public final void release() {
        byte b = this.type;
    }

    /**
     * Returns the holder itself, not the delegate, so callers that unwrap still reach this switch.
     */
    @Override
    public final Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder output) throws EOFException, InputReadException,
            LoadFailedException, DecodeFailureException, ParseFailureException, SampleReadException,
            StreamStateException {
        switch (this.type) {
            case 0:
                return ((ImageExtractor) this.delegate).read(input, output);
            case 1:
                return ((ImageExtractor) this.delegate).read(input, output);
            default:
                // Skip everything; -1 once the input is exhausted
                return input.skip(Integer.MAX_VALUE) == -1 ? -1 : 0;
        }
    }

    /**
     * Type 2 returns true without reading the input, so this holder never rejects a stream at
     * sniff time.
     */
    @Override
    public final boolean sniff(ExtractorInput input) {
        switch (this.type) {
            case 0:
                return ((ImageExtractor) this.delegate).sniff(input);
            case 1:
                return ((ImageExtractor) this.delegate).sniff(input);
            default:
                return true;
        }
    }

    /**
     * Type 2 keeps no read position, so seeking it has no effect.
     */
    @Override
    public final void seek(long position, long timeUs) {
        switch (this.type) {
            case 0:
                ((ImageExtractor) this.delegate).seek(position, timeUs);
                return;
            case 1:
                ((ImageExtractor) this.delegate).seek(position, timeUs);
                return;
            default:
                return;
        }
    }

    @Override
    public final List getSniffFailureDetails() {
        // Returns EmptyListHolder.EMPTY for every type, including the image types.
        Sentinel sentinel = ListConstants.SENTINEL;
        return EmptyListHolder.EMPTY;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        switch (this.type) {
            case 0:
                ((ImageExtractor) this.delegate).init(extractorOutput);
                return;
            case 1:
                ((ImageExtractor) this.delegate).init(extractorOutput);
                return;
            default:
                // Declares track 0 with type 3, then a ConstantSeekMap, then endTracks, all before
                // the format is attached to the returned registry.
                ListenerRegistry registry3 = extractorOutput.track(0, 3);
                extractorOutput.seekMap(new ConstantSeekMap(-9223372036854775807L));
                extractorOutput.endTracks();
                TrackFormat adapter2 = (TrackFormat) this.delegate;
                ObserverBuilder mediaItemBuilder2 = adapter2.createObserver();
                // The format is built from the TrackFormat's observer, with the sample MIME type
                // replaced by text/x-unknown and the language copied; LayoutUtils.attachListener
                // then hands it to the track.
                mediaItemBuilder2.sampleMimeType = FormatFactory.createTextFormat("text/x-unknown");
                mediaItemBuilder2.language = adapter2.language;
                LayoutUtils.attachListener(mediaItemBuilder2, registry3);
                return;
        }
    }
}
