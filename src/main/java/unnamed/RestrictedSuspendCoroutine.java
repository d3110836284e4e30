package unnamed;

public abstract class RestrictedSuspendCoroutine extends SuspendBlockBase {
    public RestrictedSuspendCoroutine(SuspendContinuation continuation) {
        super(continuation);
        // A null continuation is accepted; any other must carry the empty context.
        if (continuation != null && continuation.getContext() != EmptyRunContext.INSTANCE) {
            CoroutineUtils.throwIllegalArgumentMessage("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final RunContext getContext() {
        // Always the empty context, matching what the constructor enforces.
        return EmptyRunContext.INSTANCE;
    }
}
