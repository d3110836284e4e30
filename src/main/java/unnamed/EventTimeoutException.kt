package unnamed

import kotlinx.coroutines.CancellationException

/** The wait for an event ran out after [timeMillis] (KeepAliveLambda kind 1); a cancellation, as kotlinx's timeouts are. */
class EventTimeoutException(val timeMillis: Long) : CancellationException("Timed out waiting for $timeMillis ms")
