package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

/**
 * Contract for sniffing an ExtractorInput and reading it into track and extractor outputs.
 */
public interface Extractor {
    Extractor unwrap();

    int read(ExtractorInput extractorInput, TrackOutput trackOutput) throws IOException, IllegalAccessException;

    void release();

    void seek(long j, long j2);

    boolean sniff(ExtractorInput extractorInput) throws EOFException;

    void init(ExtractorOutput extractorOutput);

    List getTracks();
}
