// Stand-in for Compose runtime's composition locals under their real names; the value lookup is
// the stand-in composer's (unnamed.LazyAdapter is the files' renamed CompositionLocal).
package androidx.compose.runtime

import unnamed.LazyAdapter

/** A composition local that content can be given a value for. */
open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : LazyAdapter(defaultFactory, 0.toByte())

/** A local whose readers are not tracked one by one: a new value recomposes all content below. */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)
