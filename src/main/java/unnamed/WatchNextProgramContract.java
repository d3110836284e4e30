package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The WatchNextProgramContract class defines the constants that are used for WatchNextProgram.
 */
public abstract class WatchNextProgramContract implements BaseColumns {

    /** Content URI of the watch next programs. */
    public static final Uri watchNextUri = Uri.parse("content://android.media.tv/watch_next_program");
}
