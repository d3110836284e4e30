/*
 * While `repeat` holds, this suspend lambda writes the source clock's current time into `state`,
 * then suspends until the next multiple of the interval. invoke builds a fresh instance through
 * create and starts it. savedTime and started carry the converted interval across a suspension, so
 * a resumed run skips the conversion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PeriodicStateUpdater(
    val intervalMillis: Long,
    val repeat: Boolean,
    val state: ObservableValue,
    val source: Session,
    completion: Continuation<*>?
) : ByteKindedState(2, completion), CoroutineLambda {

    var savedTime: Long = 0L
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rm = p1 as CoroutineScope2
        return (create(p2 as Continuation<*>?, rm) as PeriodicStateUpdater).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val state = this.state;
        val source = this.source;
        return PeriodicStateUpdater(intervalMillis, repeat, state, source, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val interval: Long = if (started) {
            savedTime
        } else {
            LongValue2.toMillis(intervalMillis)
        }

        // Refresh the state, then wait until the next interval boundary
        while (this.repeat) {
            val current = this.source.clock.now()
            state.value = current
            // Waits only for the rest of the current interval: interval 1000 and elapsed 2300 give
            // 1000 - 300 = 700.
            val wait = interval - LongValue2.toMillis((state.value as LongValue).elapsed) % interval
            this.savedTime = interval
            this.started = true
            val delayResult = FutureUtils.delay(wait, this)
            if (delayResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
