package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

// Kotlin's RestrictedContinuationImpl: its base is Kotlin's BaseContinuationImpl, its completion a
// Continuation (SuspendContinuation is another class), its context Kotlin's.
public abstract class RestrictedSuspendCoroutine extends BaseContinuationImpl {
    public RestrictedSuspendCoroutine(Continuation continuation) {
        super(continuation);
        // A null continuation is accepted; any other must carry the empty context.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            SwitchDispatcher.throwIllegalArgumentMessage("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        // Always the empty context, matching what the constructor enforces.
        return EmptyCoroutineContext.INSTANCE;
    }
}
