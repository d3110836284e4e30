/*
 * Runs one of three jobs chosen by kind, a byte fixed at construction. The first constructor
 * always uses kind 1, and the second passes kind through. Kind 0 emits a DelayedTick and its
 * wrapper to the bus. Kind 1 may run a ClipboardPasteSuspend and then hands sink to the
 * EventReceiver. Any other kind swaps the tick held in a state object.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimedSuspendJob : suspend (CoroutineScope) -> Unit {
    private val kind: Byte
    private val delayMs: Long
    private val source: Any?
    private val sink: Any?
    private var slot: Any? = null

    constructor(slot: StateSlot, delayMs: Long, source: EventReceiver, sink: PendingEvent) {
        kind = 1
        this.slot = slot
        this.delayMs = delayMs
        this.source = source
        this.sink = sink
    }

    constructor(source: Any?, delayMs: Long, sink: SuspendingEventBus?, kind: Byte) {
        this.kind = kind
        this.source = source
        this.delayMs = delayMs
        this.sink = sink
    }

    override suspend fun invoke(scope: CoroutineScope) {

        if (kind.toInt() == 0) {
            val bus = sink as SuspendingEventBus?
            val backupTimestamp = source as gd2
            backupTimestamp.M()
            val firstCardId = DelayedTick(delayMs)
            val secondCardId = DelayedTickWrapper(firstCardId)
            // Kind 0 needs a non-null bus, otherwise this throws NullPointerException before
            // emitting. The same tick then goes out twice, bare and wrapped.
            bus!!.emit(firstCardId)
            bus.emit(secondCardId)
        } else if (kind.toInt() == 1){
            (slot as StateSlot).source
                    ?.let { ClipboardPasteSuspend(it.target, null, 0).invoke(scope) }
            (source as EventReceiver).receive(sink as PendingEvent)

        }
        else{
            val bus = sink as SuspendingEventBus?
            val delayedTickMutableState = source as ad3<DelayedTick?>
            // Report the previous entry as cleared and drop it
            val previousCard = delayedTickMutableState.value
            // The clear is announced before the state is nulled. For example, a first run stores
            // tick A, and a second run emits ClearedTickWrapper(A) and then stores tick B.
            if (previousCard != null) {
                bus?.emit(ClearedTickWrapper(previousCard))
                delayedTickMutableState.setValue(null)
            }
            // Publish a new entry for delayMs and store it in the state
            val newCardId = DelayedTick(delayMs)
            bus?.emit(newCardId)
            // Kept so that the next run can announce this tick as cleared.
            delayedTickMutableState.setValue(newCardId)
        }

    }
}
