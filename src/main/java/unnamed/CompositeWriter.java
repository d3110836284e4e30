package unnamed;

/**
 * The StructWriter that Encoder.beginCollection hands out for a list or map.
 */
public interface CompositeWriter extends StructWriter {
}
