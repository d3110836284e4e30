package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Base of the composition's own cancellation causes (a scope or an effect that left the
 * composition). The byte picks whether a stack trace is kept: 1 keeps none, as the cause is known.
 */
public class CompositionException extends CancellationException {
    public CompositionException(String message, byte kind) {
        super(message);
        if (kind == 1) {
            setStackTrace(new StackTraceElement[0]);
        }
    }
}
