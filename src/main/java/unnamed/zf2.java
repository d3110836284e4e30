package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

/** Kotlin's KMutableSet marker (a Kotlin MutableSet seen from Java) under the files' name. */
public interface zf2 extends KMutableSet {
}
