/*
 * Turns a running time in milliseconds into clock text by splitting it into whole hours, minutes
 * and seconds, and picks the pattern by whether any whole hour is present.
 */
package unnamed;

import java.util.Arrays;

/** Running times as text (moved from MediaUtils). */
public final class RuntimeFormat {
    private RuntimeFormat() {
    }

    /**
     * Converts milliseconds to "h:mm:ss" from one hour up, otherwise to "m:ss". Leftover
     * milliseconds are dropped. For example, 3,725,000 gives "1:02:05" and 65,000 gives "1:05".
     */
    public static String formatRuntime(long j) {
        long j2 = j / 3600000;
        long j3 = j % 3600000;
        long j4 = j3 / 60000;
        long j5 = (j3 % 60000) / 1000;
        // Exactly 3,600,000 already takes the hour form, "1:00:00", while 3,599,999 gives "59:59".
        return j2 > 0 ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2), Long.valueOf(j4), Long.valueOf(j5)}, 3)) : String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j4), Long.valueOf(j5)}, 2));
    }
}
