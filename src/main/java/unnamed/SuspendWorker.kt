/*
 * Packs several unrelated suspend blocks into one function object. The kind byte given to the
 * constructor picks the branch of invoke that runs, and receiver and argument are cast to whatever
 * that branch needs. The secondary constructors fix the slots: one leaves receiver null, and the
 * other stores a completion callback as receiver and the loader as argument, with kind 3.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.request.GetSimilarItemsRequest
import java.util.UUID

// Several small suspend blocks share this class; kind selects the block that runs.
class SuspendWorker(
    private val receiver: Any?,
    private val argument: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    constructor(argument: Any?, kind: Byte) : this(null, argument, kind)

    constructor(loader: ViewModelLoaderContinuation, onDone: () -> Unit) : this(onDone, loader, 3)

    /**
     * The caller must pair kind with receiver and argument of matching types; a mismatch shows up
     * only here, as a ClassCastException.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // Waits for the TargetBlock to finish in WorkContext before it calls the receiver
                // callback, so the callback runs after that work is done.
                withContext(WorkContext, TargetBlock(argument as TaskTarget, null, 1))
                (receiver as Function0<*>).invoke()
                Unit
            }
            1 -> {
                val listWindow = receiver as ListWindow
                val loader = listWindow.rows
                // The item query runs on the IO dispatcher, and the cast assumes that block
                // returns a BaseItemDtoQueryResult.
                val result = withContext(Dispatchers.IO, ItemApiCall(listWindow, null, 26)) as BaseItemDtoQueryResult
                // One "similar movies" row per returned item
                for (dto in result.items) {
                    val request = GetSimilarItemsRequest(dto.id, null, null, 7, RequestFields.DEFAULT)
                    val localizedTitle = listWindow.formatString(R.string.feature_for_title_similar_movies, dto.name)
                    val row = ItemRow()
                    row.position = 0
                    // Each row is created unloaded at position 0 and carries only its title and
                    // request.
                    row.loaded = false
                    row.title = localizedTitle
                    row.request = request
                    row.type = HomeSectionType.SimilarMovies
                    loader.add(row)
                }
                val helper = argument as SettingsStateHelper
                // The helper receives the whole row list once, after the loop, not once per row.
                helper.update(loader)
                Unit
            }
            2 -> {
                val loaderContinuation = argument as ViewModelLoaderContinuation
                // The loader's result becomes the return value of invoke.
                loaderContinuation.load(input as LoadInput)
            }
            3 -> {
                val onDone = receiver as Function0<*>
                // The finally block makes onDone run even when loadSet throws or the coroutine is
                // cancelled.
                try {
                    (argument as ViewModelLoaderContinuation).loadSet()
                } finally {
                    onDone.invoke()
                }
                Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = argument as FlowCollector<Any?>
                collector.emit(input)
                Unit
            }
            5 -> {
                val runtime = argument as ComposeRuntime
                val quickConnect = runtime.quickConnect
                val scope = input as CoroutineScope
                (quickConnect.value as QuickConnectViewModel).prepare()
                val stateFlow = (quickConnect.value as QuickConnectViewModel).stateFlow
                // The state flow and the result flow are each collected in the given scope, using
                // RuntimeCollector variants 0 and 1.
                UiHelpers.launchIn(EachFlow(stateFlow, RuntimeCollector(runtime, null, 0), 6), scope)
                val resultFlow = (quickConnect.value as QuickConnectViewModel).resultFlow
                UiHelpers.launchIn(EachFlow(resultFlow, RuntimeCollector(runtime, null, 1), 6), scope)
                Unit
            }
            // Kinds 6 and 7, the Quick Connect calls, are QuickConnectCall (QuickConnectViewModel
            // names no other kind).
            else -> {
                val owner = receiver as va4
                val view = argument as View
                try {
                    // Suspends until the first value that matches the predicate. The finally
                    // clears the view tag even on cancellation, but only while the view still
                    // points at this owner, so a tag set by a newer owner is left in place.
                    FlowWaits.awaitFirst(owner.u, StatePredicate(2, null, 1))
                } finally {
                    if (ViewTags.owner(view) === owner) {
                        view.setTag(R.id.activity_task_manager_view_model_key, null)
                    }
                }
                Unit
            }
        }
    }
}
