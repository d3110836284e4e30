package unnamed;

import java.util.function.Consumer;

/**
 * An action run on each value handed to it (a listener event, a callback); the files' name for a
 * Consumer of any object.
 */
public interface ValueConsumer extends Consumer<Object> {
}
