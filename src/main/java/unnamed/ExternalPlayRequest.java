/*
 * An immutable value built once per launch. The constructor stores all three values as given, so
 * the subtitle list is the caller's own ArrayList and not a copy.
 */
package unnamed;

import java.util.ArrayList;

/** What an external player is started with: the item's title, where to start, and its subtitles. */
public final class ExternalPlayRequest {
    public final String title;
    /** The start position, a Duration (its raw long). */
    public final long position;
    /** The external subtitle streams (ExternalSubtitle), in the item's order. */
    public final ArrayList subtitles;

    public ExternalPlayRequest(String title, long position, ArrayList subtitles) {
        this.title = title;
        this.position = position;
        this.subtitles = subtitles;
    }
}
