/*
 * Drives a seekable transition to a new target and turns snapshot reads into a flow. animateSeekTo
 * retargets the TransitionController and SeekTransitionState, and waits until the composed target
 * matches. It then sets up a linear seek animation from the current fraction, runs it, records the
 * target as current and notifies the controller. snapshotValues reruns its block each time the
 * changes channel yields a signal, emits only values unequal to the last one, and disposes its
 * observer when collection stops.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock

// Moved out of SessionLoginCoroutine.kt, which held them beside the password sign-in: Compose's
// seekable transition and its snapshot flow.

/**
 * Moves [state] to [target]: retargets the transition if needed, waits for composition,
 * restarts the seek animation from the current fraction and settles on the new state.
 */
suspend fun animateSeekTo(state: SeekTransitionState, target: Any?, transition: TransitionController) {
  // Read before overwriting, because the old target becomes the current state when the target
  // changes.
  val previousTarget = state.targetState.value
  // Retargeting resets the fraction to 0 and rewinds the controller's play time, so a changed
  // target begins its seek from the start.
  if (target != previousTarget) {
    state.cancelSeek()
    state.setFraction(0.0f)
    transition.updateTarget(target)
    transition.setPlayTimeNanos(0L)
    state.setCurrent(previousTarget)
    state.targetState.value = target
  }
  // composedTargetState is read while holding state.mutex; if it still differs from target, the
  // code waits for a frame or the pending duration, then for composition.
  val composedTarget = state.mutex.withLock { state.composedTargetState }
  if (target != composedTarget) {
    // Long.MIN_VALUE marks no pending duration, so one frame is awaited instead.
    if (state.pendingDurationNanos == Long.MIN_VALUE) {
      frameClock(coroutineContext).withFrameNanos(state.onFrame)
    } else {
      state.awaitPendingDuration()
    }
    state.awaitComposition()
  }
  val fraction = state.fraction
  // Already at the target, so the seek animation and the end callback are skipped.
  if (state.currentState.value == target) {
    return
  }
  // At a fraction of 1.0 or above no animation is prepared, but runSeekAnimation below still runs.
  if (fraction.floatValue < 1.0f) {
    val current = state.seekAnimation
    // An existing animation without a spec is left running unchanged; a missing one, or one driven
    // by a spec, is replaced by a linear animation that starts from the current fraction.
    if (current == null || current.spec != null) {
      val spec = current?.spec
      var velocity = SeekTransitionState.defaultVelocity
      if (current != null && spec != null) {
        // Carries the spec animation's current velocity into the new animation so the motion does
        // not jump.
        velocity = spec.velocityAt(
          current.playTimeNanos,
          current.startVector,
          SeekTransitionState.unitVector,
          current.initialVelocity ?: SeekTransitionState.defaultVelocity,
        ) as FloatVector
      } else if (current != null && current.playTimeNanos != 0L) {
        // Without a spec, the speed is one whole fraction over the animation's duration:
        // durationNanos 500_000_000 gives 0.5 s and velocity 2.0. Long.MIN_VALUE falls back to the
        // total duration, and zero seconds keeps the default velocity.
        val durationNanos = current.durationNanos
        val seconds = (if (durationNanos == Long.MIN_VALUE) state.totalDurationNanos else durationNanos) / 1e9f
        if (!(seconds <= 0.0f)) {
          velocity = FloatVector(1.0f / seconds)
        }
      }
      // An existing animation object is reused, and its startVector is overwritten in place rather
      // than replaced.
      val animation = current ?: SeekAnimation()
      val startVector = animation.startVector
      animation.spec = null
      animation.isComplete = false
      animation.startFraction = fraction.floatValue
      startVector.set(0, fraction.floatValue)
      // For example, fraction 0.25 with a total of 400_000_000 ns leaves 300_000_000 ns to play.
      val totalDuration = state.totalDurationNanos
      animation.durationNanos = totalDuration
      animation.playTimeNanos = 0L
      animation.initialVelocity = velocity
      // Remaining time is the unplayed share of the total duration.
      animation.remainingNanos = ((1.0 - fraction.floatValue) * totalDuration).roundToLong()
      state.seekAnimation = animation
    }
  }
  // The current state and fraction are only reset after the animation has finished, and before the
  // transition is told it ended.
  state.runSeekAnimation()
  state.setCurrent(target)
  state.setFraction(0.0f)
  transition.onTransitionEnd()
  state.awaitIdle()
}

/**
 * Emits the value of [block] and re-emits it whenever a change to the state it read produces a different value.
 */
fun <T> snapshotValues(block: () -> T): Flow<T> = flow {
  val readScope = SnapshotReadScope()
  readScope.observer = ReadObserverManager()
  // A buffered channel of capacity one, handed to each readObserving call; the loop below suspends
  // on it until a signal arrives.
  val changes = Channel<Any>(1)
  try {
    // The first value is emitted with no comparison.
    var lastValue = readScope.readObserving(changes, block)
    emit(lastValue)
    while (true) {
      changes.receive()
      val newValue = readScope.readObserving(changes, block)
      // Re-reads that give an equal value are not emitted again.
      if (newValue != lastValue) {
        emit(newValue)
        lastValue = newValue
      }
    }
  } finally {
    (readScope.observer as ObserverManager?)?.stop(changes)
    val manager = readScope.observer as ObserverManager?
    if (manager == null) {
      throwIllegalState("Called dispose on a manager that has been disposed of")
    }
    manager.dispose()
    readScope.observer = null
  }
}
