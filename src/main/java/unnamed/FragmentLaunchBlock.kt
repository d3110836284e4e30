/*
 * Feeds two view-model flows into the about screen. Update results refill the update list and its
 * title, and each server info replaces the about list with its name and version.
 */
package unnamed

import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.SystemInfo

/**
 * The about screen's work while its view lives (kind 25): each server info that the view model
 * publishes is listed in the about list, the server's name and then its version. The update list
 * shows what the update check found, under a title that says whether it found any.
 */
class FragmentLaunchBlock(
    private val fragment: AboutFragment,
    private val aboutAdapter: AboutListAdapter,
    private val updateAdapter: AboutListAdapter,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // launch is needed because collect suspends until its flow ends; run inline, the system
        // info would wait for the update flow to finish.
        scope.launch {
            fragment.getViewModel().updateResultState.collect { value ->
                val updates = value as List<*>? ?: return@collect
                // A null result leaves the list and title unchanged; an empty list is still
                // submitted and switches the title to update_none.
                updateAdapter.submit(updates)
                (fragment.binding.updateResultTitle as TextView).setText(if (updates.isEmpty()) R.string.update_none else R.string.update_available)
            }
        }
        fragment.getViewModel().systemInfoState.collect { value ->
            val info = value as SystemInfo? ?: return@collect
            aboutAdapter.submit(listOf(info.serverName, info.version))
        }
    }
}
