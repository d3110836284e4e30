package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's KMappedMarker (a read-only Kotlin collection type seen from Java) under the files' name. */
public interface IteratorMarker extends KMappedMarker {
}
