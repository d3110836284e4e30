/*
 * Holds one media3 Clock; DEFAULT is one shared instance, and a new ClockSource can carry any
 * other Clock.
 */
package unnamed;

import androidx.media3.common.util.Clock;

/** The clock a player runs on (media3's Clock; DEFAULT is the system clock). */
public final class ClockSource {
    public static final ClockSource DEFAULT = new ClockSource(Clock.DEFAULT);

    public final Clock clock;

    public ClockSource(Clock clock) {
        this.clock = clock;
    }
}
