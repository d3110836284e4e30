/*
 * Sits between a flow and the collector it wraps and forwards only the general-command messages
 * that match; anything else emitted is dropped without error, and nothing is remembered between
 * emissions.
 */
package unnamed

import org.jellyfin.sdk.model.api.GeneralCommandMessage

/**
 * The collector StateCollector hands its flow: passes on only the general-command messages whose
 * command type is in keys, so that each remote-control handler sees its own group. StateCollector
 * builds it as CollectionPredicate(collector, keys, kind), which is not the Java predicate of that
 * name; every kind filters the same way.
 */
class CommandTypeFilter(val collector: ih1, val keys: java.util.Set<Any>, val kind: Int) : ih1 {
    override suspend fun emit(value: Any?) {
        // keys is checked with contains against value.data.name, so it must hold values of that
        // same type for a message to pass.
        if (value is GeneralCommandMessage && keys.contains(value.data.name)) collector.emit(value)
    }
}

/** StateCollector's name for CommandTypeFilter. */
fun CollectionPredicate(collector: ih1, keys: java.util.Set<Any>, kind: Int): ih1 = CommandTypeFilter(collector, keys, kind)
