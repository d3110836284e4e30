package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Compose's effects on the real kotlinx.coroutines: LaunchedEffect, DisposableEffect and
 * rememberCoroutineScope. Each is a value remembered in the caller's group and told when it
 * enters and leaves the composition; coroutines run on the main UI dispatcher.
 */
public final class Effects {
    private Effects() {
    }

    /** The context effects run in: Compose's main UI dispatcher, as the composition does. */
    static CoroutineContext effectContext() {
        return (CoroutineContext) AndroidUiDispatcher.mainDispatcher.getValue();
    }

    /** Launches block(scope) once the pass ends; a new key cancels it and launches again. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == DefaultHolder.DEFAULT) {
            composer.updateRememberedValue(new Launched((Function2) block));
        }
    }

    /** Runs effect(scope) once the pass ends; its onDispose runs when the key changes or it leaves. */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == DefaultHolder.DEFAULT) {
            composer.updateRememberedValue(new Disposable((Function1) effect));
        }
    }

    /** A scope whose coroutines are cancelled when the calling group leaves the composition. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultHolder.DEFAULT) {
            // The Job has no parent here, unlike Compose's rememberCoroutineScope, which parents
            // it to the composition's effect Job, so cancelling the composition also cancels this
            // scope.
            remembered = new ScopeHolder(CoroutineScopeKt.CoroutineScope(effectContext().plus(JobKt.Job(null))));
            composer.updateRememberedValue(remembered);
        }
        return ((ScopeHolder) remembered).scope;
    }

    static final class Launched implements RememberObserver {
        final Function2 block;
        Job job;

        Launched(Function2 block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            // CoroutineScope gives this launch a fresh parent Job of its own. In Compose, the
            // composition's context supplies the parent, so here only onForgotten cancels the job.
            job = kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(effectContext()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?>) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new CoroutineScopeLeftException((byte) 1));
            }
        }
    }

    static final class Disposable implements RememberObserver {
        final Function1 effect;
        Object result;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(EffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result instanceof Function0) {
                ((Function0) result).invoke();
            } else if (result instanceof EffectScope.Result) {
                ((EffectScope.Result) result).dispose();
            }
        }
    }

    static final class ScopeHolder implements RememberObserver {
        final CoroutineScope scope;

        ScopeHolder(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, new CoroutineScopeLeftException((byte) 0));
        }
    }
}
