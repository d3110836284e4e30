/*
 * Coroutine body that keeps a remembered boolean in step with a StateFlow's isOn value. When the
 * two differ, it calls ComposableLambdas.apply with the scope, the two other states and the delay,
 * then writes the current value back. It finishes in a single step without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ToggleStateSyncContinuation extends ByteKindedState implements Function2 {
    public final MutableState first;
    public final long delayMillis;
    public final MutableState second;
    public final StateFlow source;
    public final HasImageProvider scope;
    public final MutableState state;

    public ToggleStateSyncContinuation(StateFlow stateSource, MutableState mutableState, HasImageProvider hasImageProvider, MutableState mutableState2, MutableState mutableState3, long j, Continuation continuation) {
        super(2, continuation);
        this.source = stateSource;
        this.state = mutableState;
        this.scope = hasImageProvider;
        this.first = mutableState2;
        this.second = mutableState3;
        this.delayMillis = j;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies every captured value into a fresh instance bound to the new continuation, so each
        // launch has its own state.
        return new ToggleStateSyncContinuation(this.source, this.state, this.scope, this.first, this.second, this.delayMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HasImageProvider hasImageProvider = (HasImageProvider) obj;
        ToggleStateSyncContinuation continuation = (ToggleStateSyncContinuation) create((Continuation) obj2, hasImageProvider);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not returned; invoke always yields Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntIntPair.throwOnFailure(obj);
        // Comparing before writing means apply runs only on a change; for example, state false
        // with the source on runs apply and then stores true.
        if (this.source.isOn() != ((Boolean) this.state.getValue()).booleanValue()) {
            ComposableLambdas.apply(this.scope, this.first, this.second, this.delayMillis);
        }
        this.state.setValue(this.source.isOn());
        return Unit.INSTANCE;
    }
}
