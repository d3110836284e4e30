/*
 * Three suspend extensions on a pointer-input scope route touch input into one shared
 * GestureState, either through launchGestureHandlers, through handleGesture once per gesture, or
 * through drag callbacks.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

internal suspend fun PointerInputScope.collectStateJob(
	state: GestureState,
) {
	// coroutineScope returns only after every coroutine launched inside it finishes, and a failure
	// in one cancels the others.
	coroutineScope {
		launchGestureHandlers(this@collectStateJob, state)
	}
}

internal suspend fun PointerInputScope.awaitGestureJob(
	state: GestureState,
) {
	awaitEachGesture {
		handleGesture(state)
	}
}

internal suspend fun PointerInputScope.dragGestureJob(
	state: GestureState,
) {
	detectDragGestures(
		onDragStart = { state.onDragStart(it) },
		onDragEnd = { state.onDragEnd() },
		onDragCancel = { state.onDragCancel() },
		onDrag = { change, dragAmount -> state.onDrag(change, dragAmount) },
	)
}
