/*
 * Makes a listener-set event answer to invoke, accept or bind: the defaults call round invoke,
 * accept, bind and back, so an implementer overrides one and media3's invoke reaches it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

/**
 * media3's ListenerSet.Event (the lambda a listener set runs on each listener). Each implementing
 * file gave the method its own name, so each name hands on round the ring to the one that the
 * implementer wrote.
 */
public interface Consumer2 extends ListenerSet.Event<Object> {
    @Override
    default void invoke(Object listener) {
        accept(listener);
    }

    default void accept(Object listener) {
        bind(listener);
    }

    default void bind(Object listener) {
        invoke(listener);
    }
}
