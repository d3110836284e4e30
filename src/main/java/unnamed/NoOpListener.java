/*
 * Listener that ignores every callback and always reports zero pending items.
 */
package unnamed;

public final class NoOpListener implements Listener {
    @Override
    public final void reset() {
    }

    @Override
    public final void onEvent(Event event) {
    }

    @Override
    public final int pendingCount() {
        return 0;
    }

    @Override
    public final void onProgress(int i, long j) {
    }
}
