package unnamed;

import java.io.EOFException;

public interface ReadSource {
    /**
     * Returns a count as long; may throw EOFException when input ends early.
     */
    long read(ExtractorInput extractorInput) throws EOFException, SourceException;

    Timeout timeout();

    void skip(long j);
}
