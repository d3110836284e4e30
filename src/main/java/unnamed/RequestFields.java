/*
 * The constant is the same Set object as ItemFieldSets.summaryFields, not a copy.
 */
package unnamed;

import java.util.Set;

import org.jellyfin.sdk.model.api.ItemFields;

/** The item fields that the rows' queries ask for: the summary set that the other rows ask for. */
public final class RequestFields {
    public static final Set<ItemFields> DEFAULT = ItemFieldSets.summaryFields;
}
