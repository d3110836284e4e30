package unnamed;

/** Compose's MeasureScope: a measure block reports its size and how it places its children. */
public interface MeasureScope extends IntrinsicMeasureScope {
    MeasureResult layout(int width, int height, Object alignmentLines, Object placementBlock);
}
