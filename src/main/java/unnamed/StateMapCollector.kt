/*
 * Each value goes through the branch for the mode fixed at construction. Some branches drop values
 * that fail a type or condition test; others cast the value, decode socket text as JSON, or map it
 * to a new value. No state is kept between emits, and a value of the wrong type makes a casting
 * branch throw.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.OutboundWebSocketMessage

// Filters or maps each value according to mode before passing it downstream.
class StateMapCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Modes below 0 or above 10 reach the else branch, which emits true only for
        // PlaybackState.PLAYING.
        when (mode.toInt()) {
            0 -> if (value is ConnectedEvent) downstream.emit(value)
            1 -> if (value is SocketText) downstream.emit(value)
            2 -> {
                // A null or non-PlayerState value throws here.
                val s = value as PlayerState
                downstream.emit(when (s) {
                    Idle -> ResetSocket
                    is Failed -> ReportError(s.cause)
                    is SocketText -> NoOp
                })
            }
            3 -> {
                val socketMessage = value as SocketText
                // Text that does not decode as an OutboundWebSocketMessage throws rather than
                // being skipped.
                downstream.emit(ApiSerializer.json.decodeFromString<OutboundWebSocketMessage>(socketMessage.text))
            }
            4 -> downstream.emit(value as OutboundWebSocketMessage)
            5 -> {
                // A null holder, or one whose favorite is false, still emits null downstream
                // instead of skipping the emit.
                val holder = value as MediaItemHolder?
                val favorite = holder?.takeIf(MediaItemHolder::favorite)
                val dto: BaseItemDto? = favorite?.let { ItemMapper.map(it) }
                downstream.emit(dto?.let { NowPlayingEntry(favorite, it) })
            }
            // Kinds 6, 8 and 9 are the list screens' (ListFlowCollector).
            6, 8, 9 -> ListFlowCollector(downstream, mode).emit(value)
            // Only false values pass.
            7 -> if (!(value as Boolean)) downstream.emit(value)
            10 -> if ((value as ReadinessState) == ReadinessState.READY) downstream.emit(value)
            else -> downstream.emit((value as PlaybackState) == PlaybackState.PLAYING)
        }
    }
}
