/*
 * Logs the given throwable with a fixed message and returns Unit; the argument must be a Throwable
 * or the cast fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a screen's load does with a failure: it is logged and the screen stays as it is. The kind
 * is the one the recordings screen builds it with (4), the only one the files use.
 */
public final class ErrorCallback implements Function1 {
    public final byte kind;

    public ErrorCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        AppLogger.error((Throwable) error, "Failed to load");
        return Unit.INSTANCE;
    }
}
