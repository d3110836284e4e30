/*
 * Fetches series timers on the IO dispatcher and builds a list of fixed option items followed by
 * the returned timers. It gives the list to the adapter and shows an empty state when the server
 * returns no timers. Any thrown failure is caught, and finishLoading is called afterward either
 * way.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.SeriesTimerInfoDtoQueryResult

class SeriesTimerOptionsLoader(
    private val callback: MutableItemAdapter,
    private val container: ServerClient,
    private val context: Context,
    private val includeExtras: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val error = runCatching {
            val queryResult = withContext(Dispatchers.IO, SeriesTimersRequest(container, 0)) as SeriesTimerInfoDtoQueryResult
            // The list always starts with the 2000 item. The 4000 and 5000 items are added only
            // with includeExtras, and the server timers follow them.
            val options = buildList<Any?> {
                add(TimerItem(2000, null, context.getString(2131886543)))
                if (includeExtras) {
                    add(TimerItem(4000, null, context.getString(2131886560)))
                    add(TimerItem(5000, null, context.getString(2131886567)))
                }
                addAll(queryResult.items)
            }
            AdapterUtils.setItems(callback, options, TimerRowMapper())
            // The empty check looks only at the server items, because the fixed option items are
            // always added to the list.
            if (queryResult.items.isEmpty()) {
                callback.showEmpty()
            }
        }.exceptionOrNull()
        // Failures that are not exceptions are reported as a plain finish.
        callback.finishLoading(error as? Exception)
    }

}
