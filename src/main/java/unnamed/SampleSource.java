/*
 * Contract of five methods: createPeriod builds a MeasureResult from a scope, a format list and a
 * duration; the other four each return an int for one index into that list.
 */
package unnamed;

import java.util.List;

public interface SampleSource {

    MeasureResult createPeriod(MeasureScope scope, List formats, long windowDurationUs);

    int getBufferedPositionUs(IntrinsicMeasureScope buffer, List formats, int index);

    int readData(IntrinsicMeasureScope buffer, List formats, int index);

    int readDiscontinuity(IntrinsicMeasureScope buffer, List formats, int index);

    int skipData(IntrinsicMeasureScope buffer, List formats, int index);
}
