/*
 * Creates the adapter and its header row, links the adapter to the row, the list and a reload
 * action, keeps the adapter in a field, starts the first load and then adds the row. Each load
 * resolves the client, calls getLatestMedia on the IO dispatcher with the row request's
 * parameters, and then, in the screen's lifecycle scope, replaces the adapter's items, counts them
 * and reports the outcome to finishLoading.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi

/**
 * Puts one home row on the rows list: its header over an adapter of the row's items shown by the
 * card presenter, and loads the row's latest items into it (the client from the container, in the
 * lifecycle of the screen whose context it is given). The adapter knows its row, so that a row
 * that loads nothing leaves the list.
 */
class RowNotifier(@JvmField val itemRow: ItemRow) : ContextInitializer {
    /**
     * Set by initialize; null before it runs, and replaced by a new adapter if initialize runs
     * again.
     */
    @JvmField
    var adapter: MutableItemAdapter? = null

    override fun initialize(context: Context, cardPresenter: DimensionSpec, fragmentList: FragmentList) {
        val adapter = MutableItemAdapter(cardPresenter)
        val row = MenuDisplayRequest(MenuHeader(itemRow.title, 0), adapter)
        adapter.rowsAdapter = fragmentList
        adapter.row = row
        this.adapter = adapter
        // reload calls the same load on the same adapter, so a refresh never adds a second row.
        adapter.reload = Runnable { load(context, adapter) }
        // The row starts loading before it is added; the rows keep the order they are added in.
        load(context, adapter)
        fragmentList.add(row)
    }

    private fun load(context: Context, adapter: MutableItemAdapter) {
        // Resolved again on every load, reloads included; the context must also be a
        // LifecycleOwner, since the load runs in its lifecycle scope and is cancelled with it.
        val api = ScopeLookup.scopeOf(context).resolve(ClassRefs.of(ApiClient::class.java), null, null) as ApiClient
        val request = itemRow.request
        (context as LifecycleOwner).lifecycleScope.launch {
            // Any exception from the call or from the adapter updates becomes a failure;
            // finishLoading gets it, or null when the throwable is not an Exception.
            runCatching {
                // Only the network call runs on the IO dispatcher; the adapter is touched back on
                // the lifecycle scope's main dispatcher.
                val items = withContext(Dispatchers.IO) {
                    api.userLibraryApi.getLatestMedia(
                        userId = request.userId, parentId = request.parentId, fields = request.fields,
                        includeItemTypes = request.includeItemTypes, isPlayed = request.isPlayed,
                        enableImages = request.enableImages, imageTypeLimit = request.imageTypeLimit,
                        enableImageTypes = request.enableImageTypes, enableUserData = request.enableUserData,
                        limit = request.limit, groupItems = request.groupItems,
                    ).content
                }
                // A reload replaces the items that the row shows.
                adapter.items.clear()
                // The latest-media call returns a plain list, so the total is its size; with a
                // limit of 16, the total is never above 16.
                adapter.totalCount = items.size
                AdapterUtils.addItems(adapter, items, AdapterCallback(adapter, 2.toByte()))
                adapter.notifyDataSetChanged()
                // Counted after addItems has run, so a server answer with no items leads to
                // handleEmpty.
                if (adapter.loadedCount == 0) {
                    adapter.handleEmpty()
                }
            }.fold(
                onSuccess = { adapter.finishLoading(null) },
                onFailure = { adapter.finishLoading(it as? Exception) },
            )
        }
    }
}
