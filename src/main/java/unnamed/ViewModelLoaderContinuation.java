/*
 * Coroutine body that starts or ends an interaction on an InteractionNode: kind 0 records a new
 * InteractionStart, and kind 1 ends the recorded one. invoke builds a fresh copy through create
 * and runs it once, and invokeSuspend never suspends. Events go out on the node's
 * interactionSource in a separately launched coroutine, while currentInteraction changes right
 * away. A kind 0 followed by a kind 1 therefore pairs the start with its end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelLoaderContinuation extends ByteKindedState implements Function2 {
    public final byte kind5;
    public final InteractionNode viewModel;

    public ViewModelLoaderContinuation(InteractionNode node, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind5 = kind;
        this.viewModel = node;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte kind = this.kind5;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0:
                ((ViewModelLoaderContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ViewModelLoaderContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte kind = this.kind5;
        InteractionNode node = this.viewModel;
        switch (kind) {
            case 0:
                return new ViewModelLoaderContinuation(node, continuation, (byte) 0);
            default:
                return new ViewModelLoaderContinuation(node, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind5;
        Unit unit = Unit.INSTANCE;
        InteractionNode node = this.viewModel;
        switch (kind) {
            case 0:
                // Rethrows if the resumed result is a failure, before the node is touched.
                CoreUtils.throwOnFailure(result);
                // Does nothing while an interaction is recorded, so repeated starts produce only
                // one InteractionStart.
                if (node.currentInteraction == null) {
                    InteractionStart start = new InteractionStart();
                    SuspendingEventBus bus = node.interactionSource;
                    if (bus != null) {
                        BuildersKt.launch(node.getCoroutineScope(), null, null, new ImageLoadLambda(bus, start, null, (byte) 0), 3);
                    }
                    // Recorded even when there is no bus, so a later kind 1 still clears it.
                    node.currentInteraction = start;
                }
                return unit;
            default:
                CoreUtils.throwOnFailure(result);
                InteractionStart current = node.currentInteraction;
                if (current != null) {
                    // The end event wraps the same start object that kind 0 recorded.
                    EmptyCallback emptyCallback = new EmptyCallback(current);
                    SuspendingEventBus bus2 = node.interactionSource;
                    if (bus2 != null) {
                        BuildersKt.launch(node.getCoroutineScope(), null, null, new ImageLoadLambda(bus2, emptyCallback, null, (byte) 1), 3);
                    }
                    // Cleared after the launch, so a second kind 1 does nothing and a new kind 0
                    // can start again.
                    node.currentInteraction = null;
                }
                return unit;
        }
    }
}
