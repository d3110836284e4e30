// Stand-in for the server SDK's socket subscription period: how long after subscribing the
// server starts sending a periodic message, and how often it repeats it.
package org.jellyfin.sdk.model.socket

import kotlin.time.Duration

data class PeriodicListenerPeriod(
	val initialDelay: Duration,
	val interval: Duration,
)
