package unnamed

import java.util.Set
import kotlinx.coroutines.flow.Flow

/** The socket's flows are kotlinx.coroutines' own; collect hands each value to the files' collector. */
private suspend fun Flow<Any?>.a(collector: ih1) = collect(collector)

// Flow that collects the upstream flow through a key-set collector chosen by kind
class StateCollector(
    val flow: Flow<Any?>,
    val keys: Set<Any>,
    val kind: Byte
) : hh1 {
    /**
     * Each kind from 0 to 8 passes through unchanged; any other value is treated as 9, all sharing
     * the same keys and scope.
     */
    override suspend fun a(
        scope: ih1
    ) {
        // Forward the flow to the processor based on kind
        when (kind) {
            0.toByte() -> flow.a(CollectionPredicate(scope, keys, 0))
            1.toByte() -> flow.a(CollectionPredicate(scope, keys, 1))
            2.toByte() -> flow.a(CollectionPredicate(scope, keys, 2))
            3.toByte() -> flow.a(CollectionPredicate(scope, keys, 3))
            4.toByte() -> flow.a(CollectionPredicate(scope, keys, 4))
            5.toByte() -> flow.a(CollectionPredicate(scope, keys, 5))
            6.toByte() -> flow.a(CollectionPredicate(scope, keys, 6))
            7.toByte() -> flow.a(CollectionPredicate(scope, keys, 7))
            8.toByte() -> flow.a(CollectionPredicate(scope, keys, 8))
            else -> flow.a(CollectionPredicate(scope, keys, 9))
        }
    }
}
