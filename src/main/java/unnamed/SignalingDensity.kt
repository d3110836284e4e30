/*
 * Wraps a Density and adds a completion signal built on a mutex. reset locks the mutex and clears
 * both flags, while complete or cancel sets a flag and unlocks. awaitCompletion waits for that
 * unlock and returns true only for completion, not for cancellation.
 */
package unnamed

class SignalingDensity(val density: Density) : Density by density {
    val mutex = MutexWaiter()
    var completed = false
    var cancelled = false

    fun cancel() {
        cancelled = true
        if (mutex.isLocked) {
            mutex.unlock(null)
        }
    }

    fun complete() {
        completed = true
        if (mutex.isLocked) {
            mutex.unlock(null)
        }
    }

    suspend fun reset() {
        mutex.lock()
        completed = false
        cancelled = false
    }

    suspend fun awaitCompletion(): Boolean {
        if (!completed && !cancelled) {
            mutex.lock()
            mutex.unlock(null)
        }
        return completed
    }
}
