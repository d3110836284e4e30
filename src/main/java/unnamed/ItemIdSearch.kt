/*
 * Picks one element out of each list or collection it receives, by matching an identifier against
 * targetId, and passes the match to the next collector. When kind is 0, it searches BaseItemDto
 * ids and requires a match. For any other kind, it searches QuickConnectItem device ids and
 * forwards null when nothing matches.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import org.jellyfin.sdk.model.api.BaseItemDto

class ItemIdSearch(
    private val next: FlowCollector<Any?>,
    private val targetId: UUID,
    private val kind: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 0) {
            val collection = value as Collection<*>
            var item: BaseItemDto? = null
            for (element in collection) {
                if ((element as BaseItemDto).id == targetId) {
                    item = element
                    break
                }
            }
            // A missing BaseItemDto ends the flow with NoSuchElementException, and nothing is
            // emitted downstream.
            if (item == null) throw NoSuchElementException("Collection contains no element matching the predicate.")
            next.emit(item)
            return
        }
        val matches = value as List<*>
        var selected: QuickConnectItem? = null
        for (element in matches) {
            if ((element as QuickConnectItem).deviceId == targetId) {
                selected = element
                break
            }
        }
        // In this branch, an empty list or a list with no match emits null.
        next.emit(selected)
    }
}
