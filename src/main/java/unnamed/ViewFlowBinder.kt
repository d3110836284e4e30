package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

/**
 * Scope bound to a [View]; its coroutine context is the one of [scope].
 */
internal class ViewFlowBinder(
    val view: View,
    val callback: InputCallback,
    val scope: HasImageProvider,
) : HasImageProvider by scope {
    // Handed to the session launcher
    val pending = AtomicReference<Any?>(null)

    /**
     * This never returns normally; it suspends inside ScopeRunner until the scoped run ends or
     * throws.
     */
    suspend fun bindFlow(request: SessionRequest): Nothing {
        val initializer = SessionInitializer(request, this, 1.toByte())
        val session = SessionBody(this, null, 2.toByte())
        // The launcher receives the pending reference, so it can store state that this binder can
        // see.
        return ScopeRunner.runScoped(SessionLauncher(initializer, pending, session, null, 8.toByte()))
    }
}
