package unnamed;

/** Compose's IntrinsicMeasureScope: where intrinsic sizes are asked. */
public interface IntrinsicMeasureScope {
}
