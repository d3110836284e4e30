/*
 * Sits between a flow and its collector: every upstream value passes through emit, which picks one
 * transform by mode and forwards at most one value.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import org.jellyfin.sdk.model.api.ServerDiscoveryInfo
import org.jellyfin.sdk.model.serializer.toUUID

/**
 * The kinds of StateMapCollector that the list screens' flows use (ModeFlow): 6 drops nulls, 8
 * turns a discovered server into a server list entry, 9 copies a collection into a list. They
 * stand here so that the lists don't wait on the merged file's socket and playback kinds.
 */
class ListFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A mode other than 6, 8 or 9 drops the value, so nothing reaches downstream.
        when (mode.toInt()) {
            6 -> if (value != null) downstream.emit(value)
            8 -> {
                // The cast throws ClassCastException if a mode-8 flow carries anything else.
                val server = value as ServerDiscoveryInfo
                // A discovered server has no account yet: no icon or account id, hasServer true,
                // and lastLogin set to Instant.MIN, the earliest instant, to stand for no login.
                downstream.emit(QuickConnectItem(
                    server.id.toUUID(),
                    server.name,
                    server.address,
                    icon = null,
                    accountId = null,
                    hasAccount = false,
                    hasServer = true,
                    lastLogin = Instant.MIN,
                ))
            }
            // toList makes a new list, so later changes to the emitted collection don't show
            // downstream.
            9 -> downstream.emit((value as Collection<*>).toList())
        }
    }
}
