// Stand-in for Compose runtime's MonotonicFrameClock entry point: frames come from the main
// thread's Choreographer, as on Android.
package androidx.compose.runtime

import android.view.Choreographer
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Suspends until the next frame and returns onFrame(frame time in milliseconds). */
suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R = withContext(Dispatchers.Main) {
    suspendCancellableCoroutine { continuation ->
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            continuation.resume(onFrame(frameTimeNanos / 1_000_000L))
        }
        Choreographer.getInstance().postFrameCallback(callback)
        continuation.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
    }
}
