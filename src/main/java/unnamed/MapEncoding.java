/*
 * Turns the segment-action map into one string and back. encode walks the entries in the map's
 * iteration order, writing each key's serial name and each value's enum name. decode splits on
 * commas, then on the first '=' of each pair, and keeps entries in the order read. A map whose
 * keys and values all round-trip by name decodes back to itself.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jellyfin.sdk.model.api.MediaSegmentType;

/**
 * The segment-action map as its setting keeps it in one string: "type=action" pairs joined by
 * commas, each type by its server name (Intro=SKIP,Outro=ASK_TO_SKIP); no file gives the form.
 */
public final class MapEncoding {
    private MapEncoding() {
    }

    public static String encode(Map actions) {
        StringBuilder builder = new StringBuilder();
        for (Object entry : actions.entrySet()) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            Map.Entry pair = (Map.Entry) entry;
            // Keys must be MediaSegmentType and values SegmentAction, or these casts throw
            // ClassCastException.
            builder.append(((MediaSegmentType) pair.getKey()).getSerialName()).append('=').append(((SegmentAction) pair.getValue()).name());
        }
        return builder.toString();
    }

    /** The stored map; pairs of an unknown type or action (an older store) are passed over. */
    public static Map decode(String encoded) {
        LinkedHashMap actions = new LinkedHashMap();
        for (String pair : encoded.split(",")) {
            int split = pair.indexOf('=');
            // A pair without '=' is dropped. An empty string therefore decodes to an empty map,
            // since split gives a single empty piece.
            if (split < 0) {
                continue;
            }
            MediaSegmentType type = MediaSegmentType.Companion.fromNameOrNull(pair.substring(0, split));
            SegmentAction action = null;
            // This is a linear scan of the enum values. An unknown name leaves action null instead
            // of throwing, as valueOf would.
            for (SegmentAction candidate : SegmentAction.values()) {
                if (candidate.name().equals(pair.substring(split + 1))) {
                    action = candidate;
                }
            }
            // A later pair for the same type overwrites the earlier one:
            // "Intro=SKIP,Intro=NOTHING" maps Intro to NOTHING.
            if (type != null && action != null) {
                actions.put(type, action);
            }
        }
        return actions;
    }
}
