/*
 * Routes each emitted value through one of eleven behaviours chosen by kind. Each behaviour
 * transforms, filters or acts on the value, or replaces it, before passing a result to the
 * downstream collector held in next. What next and extra hold depends on kind, and each branch
 * casts them to match, so a mismatched pair fails with ClassCastException on the first emit. Some
 * branches keep state across emissions in extra or next: a flag, a growing list or a captured
 * value.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import org.jellyfin.androidtv.ui.startup.StartupActivity
import org.jellyfin.sdk.model.api.ForceKeepAliveMessage
import org.jellyfin.sdk.model.api.OutboundKeepAliveMessage
import org.jellyfin.sdk.model.api.OutboundWebSocketMessage

class DispatchingFlowCollector(
    val next: Any,
    val extra: Any,
    val kind: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Ignores the emitted value and forwards the Navigator's current canGoBack result
            // instead.
            0 -> (this.extra as Navigator).canGoBack().let {
                (this.next as FlowCollector<Any?>).emit(it)
            }
            // The socket's keep-alive kind moved to KeepAliveFilter, which the socket's messages pass.
            1 -> KeepAliveFilter(this.next, this.extra).emit(value)
            2 -> {
                if ((this.next as suspend (Any?) -> Boolean).invoke(value)) {
                    (this.extra as Ref.ObjectRef<Any?>).element = value
                    // Throwing AbortFlowException ends collection at the first value the predicate
                    // accepts, so the ref is the only place that value is left for the collecting
                    // code.
                    throw AbortFlowException(this)
                }
            }
            3 -> if ((this.extra as TypeKey).matches(value)) {
                (this.next as FlowCollector<Any?>).emit(value)
            }
            // Runs the side effect before forwarding, so if it throws, the value is not passed on.
            4 -> {
                (this.extra as suspend (Any?) -> Unit).invoke(value)
                (this.next as FlowCollector<Any?>).emit(value)
            }
            // A null value skips the fetch and emits null; otherwise the result of fetching by the
            // item's id is emitted.
            5 -> (
                    (value as ItemRef?)?.let {
                        val service = (this.extra as MutationStateHost).mutationState.value
                        return@let (service as MutationState).fetch(
                            it.id,
                            false
                        )
                    }
                    ).let {
                    (this.next as FlowCollector<Any?>).emit(it)
                }
            6 -> {
                val value = value as PlayerState
                val extra = this.extra as Ref.BooleanRef
                // Forward states only once PLAYING has been seen
                if (extra.element) {
                    val nextCollector = this.next as FlowCollector<Any?>
                    nextCollector.emit(value)
                } else {
                    // Example: the sequence PAUSED, PLAYING, PAUSED forwards only the last PAUSED,
                    // because the PLAYING that sets the flag is not itself forwarded.
                    extra.element = (value == PlayerState.PLAYING)
                }
            }
            7 -> {
                val value = value as Offset
                val target = value.packedValue
                val animatable = this.next as Animatable<Offset, AnimationVector2D>
                val current = animatable.value.packedValue
                // Both values are specified and their y coordinates differ
                if (
                    current and 9223372034707292159L != 9205357640488583168L &&
                    target and 9223372034707292159L != 9205357640488583168L &&
                    Float.fromBits((current and 0xFFFFFFFFL).toInt()) != Float.fromBits(
                        (target and 0xFFFFFFFFL).toInt()
                    )
                ) {
                    (this.extra as CoroutineScope).launch {
                        // Launching in the scope lets emit return without waiting for the
                        // animation; in every other case the value is snapped into place at once.
                        animatable.animateTo(value)
                    }
                } else {
                    animatable.snapTo(value)
                }
            }
            8 -> {
                val value = value as ConnectionState
                val list = this.next as ArrayList<ConnectionState>
                // The list keeps every state seen so far, and toList emits a copy so that later
                // additions do not change histories already emitted.
                list.add(value)
                (this.extra as MutationState).history.emit(list.toList())
            }
            9 -> {
                val activity = this.extra as StartupActivity
                // Ignores the emitted value and forwards the current session state read from the
                // activity's view model.
                activity.viewModel.value.session.state.value.let { value ->

                    val nextCollector = this.next as FlowCollector<Any?>
                    nextCollector.emit(value)
                }
            }
            else -> (this.next as StateHolder).update(this.extra as StateTarget, value as StateValue)
        }
    }
}
