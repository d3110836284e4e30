package unnamed

/**
 * Waits for the configured timeout, runs the timeout callback, gives feedback when enabled,
 * marks the first timeout as reached and drops the first pending job.
 */
suspend fun PressHandlerNode.cleanupFirst() {
    val timeout = LocalValues.read(this, LocalKeys.timeoutConfig).timeoutMillis()
    // If the coroutine is cancelled during this delay, none of the later steps run, so the flag
    // stays unset and the job is kept.
    Timing.delay(timeout)

    onTimeout?.invoke()

    if (feedbackEnabled) {
        (LocalValues.read(this, LocalKeys.feedback) as PlatformFeedback).perform(0)
    }
    // The flag is set before the job is cancelled. If firstJob is this coroutine, cancelling it
    // does not stop the remaining lines, because nothing after it suspends.
    firstTimedOut = true

    firstJob?.cancel(null)
    firstJob = null
    firstPending = null
}

/**
 * Same as [cleanupFirst], but for the second flag and job pair.
 */
suspend fun PressHandlerNode.cleanupSecond() {
    val timeout = LocalValues.read(this, LocalKeys.timeoutConfig).timeoutMillis()
    // If the coroutine is cancelled during this delay, secondTimedOut stays unset and secondJob is
    // kept.
    Timing.delay(timeout)

    onTimeout?.invoke()

    if (feedbackEnabled) {
        (LocalValues.read(this, LocalKeys.feedback) as PlatformFeedback).perform(0)
    }
    secondTimedOut = true

    secondJob?.cancel(null)
    secondJob = null
    secondPending = null
}

/**
 * Waits for the configured timeout and runs the timeout callback.
 */
suspend fun PressHandlerNode.cleanupThird() {
    val timeout = LocalValues.read(this, LocalKeys.timeoutConfig).timeoutMillis()
    Timing.delay(timeout)

    // This leaves all flags and jobs untouched.
    onTimeout?.invoke()
}
