package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.model.api.SystemInfo

/**
 * The about screen's work while its view lives (kind 25): each server info that the view model
 * publishes is listed in the about list, the server's name and then its version. The update list
 * is filled by the update check, whose results no file describes.
 */
class FragmentLaunchBlock(
    private val fragment: AboutFragment,
    private val aboutAdapter: AboutListAdapter,
    private val updateAdapter: AboutListAdapter,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().systemInfoState.collect { value ->
            val info = value as SystemInfo? ?: return@collect
            aboutAdapter.submit(listOf(info.serverName, info.version))
        }
    }
}
