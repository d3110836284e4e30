/*
 * Starts an animation on an ed toward target. It converts the target into the ed's c state, stores
 * spec.c and a true flag, then steps a fresh hf built from that state through tu4.e at
 * playTimeNanos with an e9 callback. The end reason is BoundReached if endState.q is true
 * afterwards, otherwise Finished.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class PlaybackRangeCoroutine(
    private val animatable: ed,
    private val target: Any?,
    private val spec: dj5,
    private val playTimeNanos: Long
) {
    suspend operator fun invoke(): ef {
        try {
            // Setup the animation with spec and new target
            animatable.c.s = animatable.a.a.b(target) as nf
            animatable.e.setValue(spec.c)
            animatable.d.setValue(true)

            // Run on a copy of the current state
            val current = animatable.c
            val anim = hf(current.q, current.r.getValue(), zv1.p(current.s), current.t, Long.MIN_VALUE, current.v)
            val endState = lc4()
            tu4.e(
                anim,
                spec,
                playTimeNanos,
                e9(animatable, anim, endState, 2.toByte()));

            val endReason = if(endState.q) {
                df.BoundReached;
            } else {
                df.Finished;
            }

            animatable.c();
            return ef(anim, endReason)
        } catch (e: CancellationException) {
            animatable.c();
            throw e;
        }
    }
}
