/*
 * Fills one row with the signed-in user's library views from the server. The init block gives the
 * adapter its rows list and points its reload hook at refresh. Each refresh sets the row, resolves
 * the API client from the context's DI scope and launches on the context's lifecycle scope, so the
 * context must be a LifecycleOwner. The request runs on the IO dispatcher. The items are then
 * replaced, the adapter notified and the empty case handled back on that scope's dispatcher. Every
 * run ends in finishLoading.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userViewsApi

/**
 * The my-media row's adapter: the signed-in user's libraries as cards, loaded again on each
 * refresh, in the lifecycle of the screen whose context it is given. The row (content) is set
 * before the first refresh: a user without libraries has the row taken off the rows list.
 */
class CardController(
    private val context: Context,
    presenter: DimensionSpec,
    rows: FragmentList,
    // Passed as 0 by the one caller; nothing reads it.
    @JvmField val flags: Int,
) : MutableItemAdapter(presenter) {
    @JvmField
    var content: MenuDisplayRequest? = null

    init {
        rowsAdapter = rows
        reload = Runnable { refresh() }
    }

    fun refresh() {
        row = content
        val api = ScopeLookup.scopeOf(context).resolve(ClassRefs.of(ApiClient::class.java), null, null) as ApiClient
        (context as LifecycleOwner).lifecycleScope.launch {
            // A thrown Throwable that is not an Exception still counts as a failure, but it
            // reaches finishLoading as null.
            runCatching {
                val views = withContext(Dispatchers.IO) { api.userViewsApi.getUserViews().content }
                items.clear()
                totalCount = views.totalRecordCount
                AdapterUtils.addItems(this@CardController, views.items, AdapterCallback(this@CardController, 2.toByte()))
                notifyDataSetChanged()
                if (loadedCount == 0) {
                    handleEmpty()
                }
            }.fold(
                onSuccess = { finishLoading(null) },
                onFailure = { finishLoading(it as? Exception) },
            )
        }
    }
}
