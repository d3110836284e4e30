package unnamed;

import java.io.Serializable;

/**
 * Marker for classes that can be serialized.
 */
public interface SerializableMarker extends Serializable {}
