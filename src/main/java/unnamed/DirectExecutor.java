/*
 * A single-instance Executor whose execute runs each command synchronously on the calling thread
 * before returning.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final String toString() {
        return "DirectExecutor";
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }


}
