package unnamed;

/** Compose's MeasureResult: the size a measure block took. */
public interface MeasureResult {
    int getWidth();

    int getHeight();
}
