package unnamed

import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for update requests and, while a target is attached, updates it on the next frame.
 */
internal fun frameUpdateLoop(owner: iv2): suspend CoroutineScope.() -> Nothing = {
	while (true) {
		owner.U?.n()
		if (owner.P != null) {
			// Defers the call below to the next frame; when P is null, both the frame wait and the
			// call are skipped.
			withFrameMillis { }
			(owner.P as iu3?)?.d()
		}
	}
}

/**
 * Clears the selection when no entry can be resolved for it anymore.
 */
internal fun clearStaleSelection(state: SelectionState): suspend CoroutineScope.() -> Unit = {
	val entry: SelectionEntry? = state.resolveSelection(true)
	if (entry == null && state.selectedIndex.value != -1) {
		// -1 means no selection; the index check above skips this call when nothing is selected
		// already.
		state.select(-1, true)
	}
}

// rescheduleChannelWork moved to RescheduleChannelWork.kt, which the start runs.

/**
 * Runs the pointer input handler of [node] with the node as its scope.
 */
internal fun runPointerInput(node: nh5): suspend CoroutineScope.() -> Unit = {
	val handler: PointerInputEventHandler = node.G
	with(handler) { node.invoke() }
}
