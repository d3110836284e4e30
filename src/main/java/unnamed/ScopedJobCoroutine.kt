/*
 * Registers a request for the calling coroutine's job, then runs the block under the session
 * mutex. Afterwards it clears the request and releases the lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopedJobCoroutine(
    val scopeOwner: StartMode,
    val session: SingleFlightMutex,
    val block: suspend MutationScope.() -> Any?,
    val scope: MutationScope
) {
    suspend operator fun invoke(scopeReceiver: CoroutineScope): Any? {
        // Throws NullPointerException if the scope's context holds no Job.
        val job = scopeReceiver.coroutineContext[Job]!!
        val request = MutationRequest(scopeOwner, job)
        // Registration happens before waiting for the lock.
        session.register(request)
        val mutex = session.mutex
        mutex.lock()
        try {
            try {
                return block.invoke(scope)
            } finally {
                // Clear the current request only if no other request replaced it
                session.current.compareAndSet(request, null)
            }
        } finally {
            // Unlocks in the outer finally, so the mutex is released even when the block throws,
            // and only after the request is cleared.
            mutex.unlock()
        }
    }
}
