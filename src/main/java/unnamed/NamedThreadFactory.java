/*
 * Creates threads named with one of two fixed prefixes plus a counter owned by this factory. For
 * example, "WM.task-1", then "WM.task-2" when useWmPrefix is true, otherwise "androidx.work-1".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(0);
    public final boolean useWmPrefix;

    public NamedThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String prefix = this.useWmPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet gives distinct numbers even under concurrent calls.
        return new Thread(runnable, prefix + this.threadCounter.incrementAndGet());
    }
}
