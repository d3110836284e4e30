package unnamed;

import java.util.List;

/**
 * The buffer reads take a list of formats and an index into that list.
 */
public interface SampleSource {

    MeasureResult createPeriod(MeasureScope scope, List formats, long windowDurationUs);

    int getBufferedPositionUs(SampleBuffer buffer, List formats, int index);

    int readData(SampleBuffer buffer, List formats, int index);

    int readDiscontinuity(SampleBuffer buffer, List formats, int index);

    int skipData(SampleBuffer buffer, List formats, int index);
}
