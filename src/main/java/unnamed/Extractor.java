/*
 * Contract for a media extractor built on the media3 extractor types. The methods take an
 * ExtractorOutput for init, ExtractorInput for sniff and read, a PositionHolder for read, and two
 * longs for seek. An implementation can also return an underlying implementation and sniff failure
 * details.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public interface Extractor {
    Extractor getUnderlyingImplementation();

    int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException, IllegalAccessException;

    void release();

    void seek(long j, long j2);

    boolean sniff(ExtractorInput extractorInput) throws EOFException;

    void init(ExtractorOutput extractorOutput);

    List getSniffFailureDetails();
}
