/*
 * A process-wide mutable list of channel items with a linear lookup by id. find returns the first
 * matching index, so with duplicate ids the earliest entry wins; resolve maps that index back to
 * the item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * The live TV guide's channels as it loaded them; the program popups look up their program's
 * channel here by id.
 */
public final class ChannelUtils {
    public static ArrayList channels = new ArrayList();

    private ChannelUtils() {
    }

    /** The index of the channel of the given id in the guide's channels, -1 when it has none. */
    public static int find(UUID channelId) {
        for (int i = 0; i < channels.size(); i++) {
            // Every element must be a BaseItemDto, or this cast throws ClassCastException.
            if (((BaseItemDto) channels.get(i)).getId().equals(channelId)) {
                return i;
            }
        }
        return -1;
    }

    /** The channel at an index that find gave, null for -1. */
    public static BaseItemDto resolve(int index) {
        return index < 0 ? null : (BaseItemDto) channels.get(index);
    }
}
