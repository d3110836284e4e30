/*
 * Loads data for one item id off the main thread and passes the result to a Consumer callback.
 * Each fetch runs an ItemRequestCoroutine inside Dispatchers.IO and casts its untyped result.
 * Launching this object as a coroutine body runs fetchItems.
 */
package unnamed

import java.util.UUID

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult

class ItemFetchCoroutine(
    private val callback: Consumer,
    private val itemId: UUID,
    private val apiLazy: Lazy<*>
) : suspend (CoroutineScope) -> Unit {
    /** As ItemDetailFragment makes it to launch: the run fetches the items under itemId. */
    constructor(callback: Consumer, itemId: UUID, apiLazy: Lazy<*>, completion: Continuation<Any?>?) : this(callback, itemId, apiLazy)

    override suspend fun invoke(p1: CoroutineScope) = fetchItems()

    suspend fun fetchItem() {
        var item: BaseItemDto? = null
        try {
            item = withContext(Dispatchers.IO) {
                ItemRequestCoroutine(1, itemId, apiLazy).run()
            } as BaseItemDto?
        } catch (err: ConnectionException) {
            AppLogger.error(err, "Failed to get item $itemId")
        }
        // After a ConnectionException the callback receives null, so consumers must handle a
        // missing item.
        callback.accept(item)
    }

    suspend fun fetchItems() {
        val items = withContext(Dispatchers.IO) {
            ItemRequestCoroutine(6, itemId, apiLazy).run()
        } as BaseItemDtoQueryResult
        // Unlike fetchItem, this catches nothing, so a failed request propagates without calling
        // the callback.
        callback.accept(items.items)
    }
}
