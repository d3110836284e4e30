/*
 * Carries a Play command's arguments into a coroutine and passes them unchanged to the
 * coordinator; the scope and the continuation take no part in the call.
 */
package unnamed

import android.content.Context
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The job that a remote Play command launches: the item playback service plays its items. */
class ItemPlaybackCoordinator(
	private val coordinator: ItemActionCoordinator,
	private val startPositionTicks: Long?,
	private val context: Context,
	private val startIndex: Int?,
	private val itemIds: List<UUID>,
	continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		coordinator.playItems(context, itemIds, startIndex, startPositionTicks)
	}
}
