/*
 * Runs hand-written suspend lambdas, built on hh5/xp1 and on ByteKindedState/CoroutineLambda,
 * under real kotlinx.coroutines dispatchers, and checks what comes back through wh3. Each lambda
 * keeps its progress in a field that it flips before its one delay. A resumed call therefore skips
 * the delay and goes straight to its result or its throw. The tests block on runBlocking until a
 * launched job joins or a call returns. They then assert on the value, the worker thread's name,
 * the cancellation, or the exception that reached a handler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

/** The files' suspend lambdas (hh5 + xp1) run by the real kotlinx.coroutines through wh3. */
public class CoroutineBasicsTest {
    /**
     * A suspend lambda written as the files write theirs: o is invoke, q is create, u is
     * invokeSuspend; it suspends once in a real delay, then adds or fails.
     */
    static final class DelayedSum extends hh5 implements xp1 {
        final int first;
        final int second;
        /**
         * Receives the name of the thread that ran the code after the delay, so the test can tell
         * which dispatcher resumed the lambda.
         */
        final AtomicReference<Object> seen;
        /**
         * Resume point: 0 before the delay, 1 after it. q copies first, second and seen but never
         * label, so every instance made through o starts from the top.
         */
        int label;

        DelayedSum(int first, int second, AtomicReference<Object> seen, Continuation completion) {
            super(2, completion);
            this.first = first;
            this.second = second;
            this.seen = seen;
        }

        @Override
        public Object o(Object scope, Object continuation) {
            // Each call builds a new instance tied to the caller's continuation and starts it with
            // Unit. The same DelayedSum handed to a launcher can therefore run more than once
            // without sharing label.
            return ((DelayedSum) q((vk0) continuation, scope)).u(Unit.INSTANCE);
        }

        @Override
        public vk0 q(vk0 completion, Object value) {
            return new DelayedSum(first, second, seen, completion);
        }

        @Override
        public Object u(Object result) {
            kq0.E(result);
            if (label == 0) {
                // label is set before delay is called. If delay suspends, the resumed call
                // re-enters u with label 1 and must skip the delay rather than wait again.
                label = 1;
                // When delay finishes at once it returns something other than COROUTINE_SUSPENDED,
                // and execution falls through to the sum within the same call.
                if (DelayKt.delay(5, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
            // The check runs after the delay, so a negative second fails on resumption, not at
            // launch. For example, (2, 3) returns 5, while (1, -1) throws here.
            if (second < 0) {
                throw new IllegalStateException("negative");
            }
            seen.set(Thread.currentThread().getName());
            return first + second;
        }
    }

    /**
     * The other form the files write (as PeriodicStateUpdater does): a ByteKindedState whose create
     * takes the completion first; it suspends once, then fails.
     */
    static final class FailingStep extends ByteKindedState implements CoroutineLambda {
        /**
         * Plays the part of DelayedSum's label: false on the first call, true on the resumed one.
         */
        boolean started;

        FailingStep(Continuation completion) {
            super(2, completion);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ((FailingStep) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            return new FailingStep(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            kq0.E(result);
            if (!started) {
                started = true;
                if (DelayKt.delay(5, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
            // Every path reaches this line once the delay is behind it, so every started
            // FailingStep ends in this exception.
            throw new IllegalStateException("negative");
        }
    }

    /**
     * Blocks the calling test thread on an empty context until block finishes, then returns its
     * result or rethrows its exception; the failure test depends on the rethrow.
     */
    private static Object runBlocking(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void launchedLambdaRunsToCompletionOnTheDispatcherAndWithContextReturnsItsResult() throws Exception {
        AtomicReference<Object> thread = new AtomicReference<>();
        // The launched lambda adds 2 and 3. Its result is not read here; only the job's end state
        // and the recorded thread name are checked.
        LaunchedJob job = wh3.B(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, null,
                new DelayedSum(2, 3, thread, null), 3);
        // join suspends the blocking coroutine until the job is done, so the assertions below see
        // its final state.
        runBlocking((scope, continuation) -> job.join((Continuation) continuation));
        assertTrue(job.isCompleted() && !job.isCancelled());
        // Default's worker threads carry this name prefix, which shows that the code after the
        // delay ran on the dispatcher and not on the test thread.
        assertTrue(String.valueOf(thread.get()).startsWith("DefaultDispatcher-worker"));

        Object sum = runBlocking((scope, continuation) ->
                wh3.O(Dispatchers.getDefault(), new DelayedSum(4, 5, thread, null), (Continuation) continuation));
        // The sum comes back boxed as an Integer: 4 + 5 gives 9.
        assertEquals(9, sum);
    }

    @Test
    public void failingLambdaSurfacesItsException() throws Exception {
        try {
            // The step fails only after its delay on an IO thread, and the test expects that same
            // IllegalStateException, message intact, to leave runBlocking.
            runBlocking((scope, continuation) ->
                    wh3.O(Dispatchers.getIO(), new FailingStep(null), (Continuation) continuation));
            fail("the failure was swallowed");
        } catch (IllegalStateException expected) {
            assertEquals("negative", expected.getMessage());
        }

        // A launched one cancels its job and reaches the scope's exception handler.
        AtomicReference<Throwable> handled = new AtomicReference<>();
        // The handler returns Unit.INSTANCE because the Kotlin function type it implements returns
        // Unit. It keeps the error for the check at the end.
        CoroutineExceptionHandler handler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
            handled.set(error);
            return Unit.INSTANCE;
        });
        LaunchedJob job = wh3.B(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(handler)), null, null,
                new DelayedSum(1, -1, new AtomicReference<>(), null), 3);
        runBlocking((scope, continuation) -> job.join((Continuation) continuation));
        assertTrue(job.isCancelled());
        // Comparing classes with assertSame demands exactly IllegalStateException, not a subclass
        // or a wrapper around it.
        assertSame(IllegalStateException.class, handled.get().getClass());
    }
}
