/*
 * Holds only a kind byte and one list that starts empty; the list is public and untyped, so its
 * users add and remove the pairs and cast them back themselves.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The timed events of a {@link PlayerController}'s player (media segments, chapters...), each with
 * the player messages that fire at its bounds, as pairs (TimedEvent, messages). The files held it
 * under the name of Guava's Splitter (CharSequenceSplitter), which is another thing.
 */
public final class TimedEventScheduler {
    public final byte kind;
    public final ArrayList events = new ArrayList();

    public TimedEventScheduler(byte kind) {
        this.kind = kind;
    }
}
