/*
 * Kotlin suspend lambda whose receiver is a coroutine scope. invoke makes a fresh copy through
 * create, stores the scope in receiver, then runs invokeSuspend with Unit. invokeSuspend launches
 * two sibling coroutines in that scope, one built from owner, source and callback and one from
 * owner and request, and returns the result of the second launch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchedScopeCoroutine extends ByteKindedState
implements Function2 {
    public Object receiver;
    public final ResolvedFlowCallback owner;
    public final FlowSource source;
    public final ActionTask callback;
    public final FlowRequest request;

    public LaunchedScopeCoroutine(ResolvedFlowCallback owner, FlowSource source, ActionTask callback, FlowRequest request, CompletionContinuation completion) {
        super(2, completion);
        this.owner = owner;
        this.source = source;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kq0.E(it);
        HasImageProvider hasImageProvider = (HasImageProvider)this.receiver;
        CoroutineLauncher.launch(hasImageProvider, null, null, new ResolvedFlowLambda(this.owner, this.source, this.callback, null, (byte)2), 3);
        return CoroutineLauncher.launch(hasImageProvider, null, null, new FlowRequestLambda(this.owner, this.request, null, (byte)7), 3);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Going through create gives each invocation its own instance with its own receiver,
        // rather than changing the shared one.
        return ((LaunchedScopeCoroutine)this.create((CompletionContinuation)object2, object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final CompletionContinuation create(CompletionContinuation completionContinuation, Object object) {
        // Every captured field is carried over; only the continuation and receiver differ per
        // call.
        LaunchedScopeCoroutine launchedScopeCoroutine = new LaunchedScopeCoroutine(this.owner, this.source, this.callback, this.request, completionContinuation);
        launchedScopeCoroutine.receiver = object;
        return launchedScopeCoroutine;
    }
}
