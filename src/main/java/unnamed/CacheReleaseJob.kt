/*
 * Runs an endless loop that calls awaitWork on the scheduler and, when it reports frame work, runs
 * one FrameWork pass inside a frame from the clock, then calls finishFrame and resets the frame
 * signals. The working lists and sets are built once per invocation and handed to every FrameWork,
 * so all frames reuse them. The companion helpers act under the scheduler's stateLock: one moves
 * pending inserts into a caller's list, and the other abandons, discards or applies compositions
 * and empties the given collections.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CacheReleaseJob(
    private val scheduler: CompositionScheduler,
) : suspend (CoroutineScope, FrameClock) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, clock: FrameClock) {
        // These collections are created here, outside the loop, so each frame works on the same
        // instances instead of new ones.
        val recomposeQueue = ArrayList<Any?>()
        val insertQueue = ArrayList<Any?>()
        val applyQueue = ArrayList<Composition>()
        val lateSet = MutableObjectSet()
        val completedSet = MutableObjectSet()
        val modifiedSet = MutableObjectSet()
        val modifiedSetView = ObjectSetView(modifiedSet)
        val composedSet = MutableObjectSet()

        while (true) {
            synchronized(scheduler.stateLock) {}
            scheduler.awaitWork()
            // Without frame work no frame is awaited, and the loop goes straight back to
            // awaitWork.
            if (scheduler.hasFrameWork()) {
                clock.awaitFrame(
                    FrameWork(
                        scheduler,
                        modifiedSet,
                        composedSet,
                        recomposeQueue,
                        insertQueue,
                        lateSet,
                        applyQueue,
                        completedSet,
                        modifiedSetView,
                    )
                )
                // finishFrame runs only after the FrameWork pass has run inside awaitFrame; after
                // it, the signal counter is set back to zero and an action is offered on the
                // signal channel.
                scheduler.finishFrame()
                val signals = scheduler.frameSignals
                (signals.counter as AtomicCounter).set(0)
                (signals.channel as SignalChannel).offer(SignalAction(19.toByte()))
            }
        }
    }

    companion object {
        // Moves the scheduler's pending inserts into the given list
        @JvmStatic
        fun takePendingInserts(list: MutableList<Any?>, scheduler: CompositionScheduler) {
            // The list is cleared first, so afterwards it holds only the inserts copied here.
            list.clear()
            // Copying and clearing under one lock makes them a single step for any other code that
            // holds stateLock.
            synchronized(scheduler.stateLock) {
                val pending = scheduler.pendingInserts
                val size = pending.size
                for (i in 0 until size) {
                    list.add(pending[i])
                }
                scheduler.pendingInserts.clear()
            }
        }

        @JvmStatic
        fun resetState(
            scheduler: CompositionScheduler,
            firstList: MutableList<Any?>,
            secondList: MutableList<Any?>,
            compositions: MutableList<Composition>,
            abandonedSet: MutableObjectSet,
            lateSet: MutableObjectSet,
            clearedSet: MutableObjectSet,
            otherAbandonedSet: MutableObjectSet,
        ) {
            synchronized(scheduler.stateLock) {
                firstList.clear()
                secondList.clear()
                val size = compositions.size
                for (i in 0 until size) {
                    val composition = compositions[i]
                    // Each composition has its changes abandoned before the scheduler discards it.
                    composition.abandonChanges()
                    scheduler.discard(composition)
                }
                compositions.clear()
                abandonedSet.forEach { element ->
                    val composition = element as Composition
                    composition.abandonChanges()
                    scheduler.discard(composition)
                }
                abandonedSet.clear()
                // Late compositions are not discarded: their late changes are applied instead.
                lateSet.forEach { element ->
                    (element as Composition).applyLateChanges()
                }
                lateSet.clear()
                // This set is only emptied, with no call made on its elements.
                clearedSet.clear()
                // This set gets the same abandon-and-discard treatment as abandonedSet.
                otherAbandonedSet.forEach { element ->
                    val composition = element as Composition
                    composition.abandonChanges()
                    scheduler.discard(composition)
                }
                otherAbandonedSet.clear()
            }
        }
    }
}
