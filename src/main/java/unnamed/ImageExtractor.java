/*
 * Recognises single-image AVIF or WebP input and hands all real work to a SingleSampleExtractor
 * set up for that MIME type. Kind 1 selects WebP and any other kind selects AVIF. The constructor
 * sets both the four-byte scratch buffer and the delegate. sniff only peeks at header words; init,
 * seek and read forward straight to the delegate, and release does nothing.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

public final class ImageExtractor implements Extractor {
    public final byte kind;
    /**
     * Four-byte buffer reused by sniff for each 32-bit word it peeks.
     */
    public final ParsableByteArray scratch;
    public final SingleSampleExtractor imageExtractor;

    public ImageExtractor(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.scratch = new ParsableByteArray(4);
                this.imageExtractor = new SingleSampleExtractor(-1, -1, "image/webp");
                return;
            default:
                this.scratch = new ParsableByteArray(4);
                this.imageExtractor = new SingleSampleExtractor(-1, -1, "image/avif");
                return;
        }
    }

    private final void emptyHook() {
    }

    private final void emptyCallback() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.imageExtractor.init(extractorOutput);
    }

    @Override
    public final void seek(long j, long j2) {
        this.imageExtractor.seek(j, j2);
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws EOFException, ExtractorStateException, SampleParseException, UnexpectedFormatException, InputReadException, TrackSetupException, SourceReadException {
        return this.imageExtractor.read(extractorInput, positionHolder);
    }

    @Override
    public final List getSniffFailureDetails() {
        UnmodifiableListIterator emptyIterator = ImmutableList.EMPTY_ITR;
        // Always reports an empty immutable list of sniff failure details.
        return RegularImmutableList.EMPTY;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        ParsableByteArray parsableByteArray = this.scratch;
        // Any kind other than 0 is checked as WebP, matching the constructor, where kind 1 builds
        // the WebP delegate.
        switch (this.kind) {
            case 0:
                {
                    // "ftyp" box followed by the "avif" brand
                    DefaultExtractorInput defaultInput = (DefaultExtractorInput) extractorInput;
                    // Skips the first four bytes, so the AVIF test checks bytes 4–7 and then 8–11.
                    // A mismatch in the first word returns false without peeking the second.
                    defaultInput.advancePeekPosition(4, false);
                    // reset(4) rewinds the buffer before each peek, so readUnsignedInt reads the
                    // four bytes just peeked.
                    parsableByteArray.reset(4);
                    defaultInput.peekFully(parsableByteArray.data, 0, 4, false);
                    if (parsableByteArray.readUnsignedInt() == 1718909296L) {
                        parsableByteArray.reset(4);
                        defaultInput.peekFully(parsableByteArray.data, 0, 4, false);
                        if (parsableByteArray.readUnsignedInt() == 1635150182L) {
                            return true;
                        }
                    }
                    return false;
                }
            default:
                {
                    // "RIFF" header followed by the "WEBP" form type
                    parsableByteArray.reset(4);
                    // The cast means sniff accepts only DefaultExtractorInput inputs.
                    DefaultExtractorInput defaultInput = (DefaultExtractorInput) extractorInput;
                    defaultInput.peekFully(parsableByteArray.data, 0, 4, false);
                    if (parsableByteArray.readUnsignedInt() == 1380533830L) {
                        // The WebP test checks bytes 0–3 and then 8–11, skipping the four bytes
                        // between them.
                        defaultInput.advancePeekPosition(4, false);
                        parsableByteArray.reset(4);
                        defaultInput.peekFully(parsableByteArray.data, 0, 4, false);
                        if (parsableByteArray.readUnsignedInt() == 1464156752L) {
                            return true;
                        }
                    }
                    return false;
                }
        }
    }
}
