/*
 * Handles wheel-style scroll input for one scroll axis. onDragStopped turns an event's summed
 * scroll delta into a scaled pixel delta and queues it in velocityChannel when the content can
 * still move that way. animateWheelScroll takes a delta, merges in whatever else is queued and
 * feeds the velocity trackers. It then runs a WheelScrollAnimation through scroll and hands the
 * tracked or derived velocity to onFling. settleFling waits a bounded time for the next queued
 * delta so an ongoing animation can be extended.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ScrollFlingBehavior(
    logic: ScrollAxisLogic,
    val context: ControlBarEventListener,
    config: ScrollNodeConfig,
    density: ScreenDensity
) : ScrollInputNode(
    logic,
    config,
    density
) {
    var offsetState: LaunchedJob? = null
    /**
     * Capacity Int.MAX_VALUE, so sends from onDragStopped do not wait for the animation to consume
     * them.
     */
    val velocityChannel: EventChannel = Channels.create(Int.MAX_VALUE, 6, null)

    companion object {
        // Drains the deltas still queued in the channel and merges them into one
        fun reduceFlingDeltas(channel: EventChannel): WheelScrollDelta? {
            var merged: WheelScrollDelta? = null
            // Later deltas are merged into the running result in queue order; an empty channel
            // returns null.
            val iterator = SequenceIterators.iterator(ChannelDrainBlock(SequenceHolder(channel, 0.toByte()), null))
            while (iterator.hasNext()) {
                var delta = iterator.next() as WheelScrollDelta
                if (merged != null) {
                    delta = merged.merge(delta)
                }
                merged = delta
            }
            return merged
        }

        suspend fun settleFling(
            behavior: ScrollFlingBehavior,
            lastDelta: ObjectBox,
            remaining: FloatBox,
            logic: ScrollAxisLogic,
            animationState: ObjectBox,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout means no time is left, so no further delta is awaited.
            if (timeoutMillis < 0L)
                return false
            val waitForNext = CoroutineTask2(behavior, null, 14.toByte())
            // Null when no delta arrives within timeoutMillis.
            val next = TimeoutUtils.withTimeoutOrNull(timeoutMillis, waitForNext) as WheelScrollDelta?
            return if (next != null) {
                val value = next.value
                val time = next.timeMillis
                // The new delta replaces the last one but keeps the previous
                // shouldApplyImmediately flag.
                lastDelta.value = WheelScrollDelta(value, time, (lastDelta.value as WheelScrollDelta).shouldApplyImmediately)
                remaining.value = logic.reverseInput(logic.toFloat(value))
                // Each accepted delta restarts the animation from a fresh state.
                animationState.value = FutureUtils.createState(30, 0.0f)
                // A packed delta holds the x float bits in the high 32 bits and y in the low 32
                // bits; each half goes to its own tracker.
                val tracker = behavior.velocityTracker as AxisVelocityTrackers
                (tracker.xTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((value shr 32).toInt()))
                (tracker.yTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((value and 0xffffffffL).toInt()))
                // True keeps the animation going only while a non-negligible distance remains.
                !MathUtils.isNearZero(remaining.value)
            } else {
                false
            }
        }
    }

    // Scrolls by the event plus any queued ones, then flings with the tracked (or derived) velocity
    suspend fun animateWheelScroll(
        logic: ScrollAxisLogic,
        delta: WheelScrollDelta,
        speed: Float,
        maxSpeed: Float
    ) {
        val tracker = this.velocityTracker as AxisVelocityTrackers
        val pending = ObjectBox()
        pending.value = delta
        val time = delta.timeMillis
        val value = delta.value
        (tracker.xTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((value shr 32).toInt()))
        (tracker.yTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((value and 0xffffffffL).toInt()))
        // Events queued while this one waited join the same animation instead of starting new
        // ones.
        val queued = reduceFlingDeltas(velocityChannel)
        if (queued != null) {
            val queuedTime = queued.timeMillis
            val queuedValue = queued.value
            (tracker.xTracker as AxisVelocityTracker).addDataPoint(queuedTime, Float.fromBits((queuedValue shr 32).toInt()))
            (tracker.yTracker as AxisVelocityTracker).addDataPoint(queuedTime, Float.fromBits((queuedValue and 0xffffffffL).toInt()))
            pending.value = (pending.value as WheelScrollDelta).merge(queued)
        }
        val remaining = FloatBox()
        remaining.value = logic.reverseResult(logic.toFloat((pending.value as WheelScrollDelta).value))
        // A delta that is nearly zero on this axis ends here without scrolling or flinging.
        if (MathUtils.isNearZero(remaining.value)) {
            return
        }
        val animationState = ObjectBox()
        animationState.value = FutureUtils.createState(30, 0.0f)
        scroll(WheelScrollAnimation(remaining, animationState, pending, speed, this, maxSpeed, logic, null))
        var velocity = Velocities.pack(
            (tracker.xTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (tracker.yTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
        )
        if (velocity == 0L) {
            // No tracked velocity: derive one from what is left of the scroll
            val limited = Math.min(Math.abs(remaining.value) / 100.0f, maxSpeed)
            val axisVelocity = logic.reverseIfNeeded(Math.signum(remaining.value)) * limited * 1000.0f
            velocity = if (axisVelocity == 0.0f) {
                0L
            } else if (logic.orientation == ScrollOrientation.Horizontal) {
                Velocities.pack(axisVelocity, 0.0f)
            } else {
                Velocities.pack(0.0f, axisVelocity)
            }
        }
        val flingHandler = this.onFling as CoroutineLambda
        val flingVelocity = VelocityValue(velocity)
        // Suspends until the onFling handler completes, or continues at once if it returns without
        // suspending.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            flingHandler.invoke(flingVelocity, continuation)
        }
    }

    /**
     * Reverses the delta if needed, turns it into an axis offset and scrolls the delegate's logic
     * in its nested scroll scope. It then converts the consumed offset back to a float.
     */
    override fun computeFlingOffset(delegate: OverscrollDelegate, delta: Float): Float {
        val logic = this.scrollLogic as ScrollAxisLogic
        val offset = logic.toOffset(logic.reverseIfNeeded(delta))
        val target = delegate.logic
        return logic.reverseResult(logic.toFloat(target.scrollBy(target.nestedScrollScope, offset, 1)))
    }

    override fun onDragStopped(event: PointerEventData): Boolean {
        val density = this.density as ScreenDensity
        val viewConfig = this.context.viewConfiguration as ViewConfiguration
        val sdkVersion = Build.VERSION.SDK_INT
        // Above API 26 the platform's scaled scroll factors are used, otherwise 64dp in pixels;
        // the minus sign flips the direction of the wheel delta.
        val verticalFlingSpeedThreshold =
            -if (sdkVersion > 26) ViewConfigApi26.scaledVerticalScrollFactor(viewConfig) else density.dpToPx(64f)
        val horizontalFlingSpeedThreshold =
            -if (sdkVersion > 26) ViewConfigApi26.scaledHorizontalScrollFactor(viewConfig) else density.dpToPx(64f)

        // Sum of the scroll deltas of all pointer changes
        val sum = event.changes.fold(PackedOffset(0L)) {
                acc, change -> PackedOffset(PackedOffset.add(acc.packedValue, change.scrollDelta))
        }
        val total = sum.packedValue

        // Example: a summed delta of (0, 1) with both factors at 64 px gives (0, -64).
        val x = Float.fromBits((total shr 32).toInt()) * horizontalFlingSpeedThreshold
        val y = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFlingSpeedThreshold
        // Repacks x and y into one Long, x in the high 32 bits, the same layout the velocity
        // trackers read back.
        val velocityVector = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        val logic = this.scrollLogic as ScrollAxisLogic
        val axisDelta = logic.reverseInput(logic.toFloat(velocityVector))

        // A zero delta, or one pointing where the state cannot scroll further, is not queued.
        val canScroll = axisDelta != 0.0f &&
            (if (axisDelta > 0.0f) logic.scrollableState.canScrollForward() else logic.scrollableState.canScrollBackward())
        if (canScroll) {
            val singleDelta = WheelScrollDelta(
                velocityVector,
                event.changes.first().uptimeMillis,
                false
            )
            // trySend reports whether the delta was queued, and the event counts as handled only
            // then.
            val chanRes = velocityChannel.trySend(singleDelta)
            return chanRes !is ChannelFailure
        }
        return fallbackResult
    }
}
