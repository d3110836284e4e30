/*
 * Puts several comparison rules in one Comparator, picked by the kind byte, with each rule reading
 * its collaborator from delegate. Most kinds first ask a delegate ordering and break only its ties
 * with a field of the compared items, so ComparatorChain objects can nest into multi-key
 * orderings. Casts are unchecked: items or a delegate of the wrong type throw ClassCastException
 * when compare runs.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

import org.jellyfin.sdk.model.api.MediaStream;

public final class ComparatorChain implements Comparator {
    /**
     * Values 0 to 7 have their own cases; any other value, including negatives, takes the default
     * tie-break on user sort keys.
     */
    public final byte kind;
    /**
     * Its required type depends on kind: KeyExtractor, OrderingComparator, FloatScorer,
     * Comparator, ComparatorChain or UserDataHolder.
     */
    public final Object delegate;

    public ComparatorChain(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                KeyExtractor keyExtractor = (KeyExtractor) delegate;
                // Sorts ascending by the extracted key; a null left key throws
                // NullPointerException at compareTo.
                return ((Comparable) keyExtractor.extract(left)).compareTo((Comparable) keyExtractor.extract(right));
            }
            case 1: {
                int compare = ((OrderingComparator) delegate).compare(left, right);
                // Ties fall back to ascending MediaStream index: indexes 3 and 1 give a positive
                // result, so left sorts after.
                return compare == 0 ? Integer.valueOf(((MediaStream) left).getIndex()).compareTo(Integer.valueOf(((MediaStream) right).getIndex())) : compare;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) right;
                FloatScorer scorer = (FloatScorer) delegate;
                // The arguments are swapped, so entries sort by descending key score: a left score
                // of 0.2 and a right score of 0.9 compare 0.9 with 0.2, which is positive, so left
                // sorts after.
                return Float.valueOf(scorer.score(entry.getKey())).compareTo(Float.valueOf(scorer.score(((Map.Entry) left).getKey())));
            }
            case 3: {
                int compare = ((Comparator) delegate).compare(left, right);
                if (compare != 0) {
                    return compare;
                }
                ScoredKey sortKey = ((SortEntry) left).key;
                ScoredKey otherSortKey = ((SortEntry) right).key;
                // On a delegate tie, the lower score sorts first, and equal scores fall back to
                // MetadataParser.compareNames.
                return sortKey.score() == otherSortKey.score() ? MetadataParser.compareNames(sortKey.name(), otherSortKey.name()) : Float.compare(sortKey.score(), otherSortKey.score());
            }
            case 4: {
                int compare = ((ComparatorChain) delegate).compare(left, right);
                return compare == 0 ? Integer.valueOf(((SortEntry) left).index).compareTo(Integer.valueOf(((SortEntry) right).index)) : compare;
            }
            case 5: {
                int compare = ((OrderingComparator) delegate).compare(left, right);
                // Ties from the ordering fall back to ConnectionState rank through
                // NullSafeCompare, which accepts null ranks.
                return compare == 0 ? NullSafeCompare.compareNullable(((ConnectionState) left).rank, ((ConnectionState) right).rank) : compare;
            }
            case 6: {
                int compare = ((OrderingComparator) delegate).compare(left, right);
                return compare == 0 ? NullSafeCompare.compareNullable(((TimedUserRecord) left).sortKey, ((TimedUserRecord) right).sortKey) : compare;
            }
            case 7: {
                UserRecord rightRecord = (UserRecord) right;
                UserDataStore userDataStore = ((UserDataHolder) delegate).store;
                UserDataKey userDataKey = UserDataStore.LAST_USE_KEY;
                Enum currentOrder = userDataStore.getEnum(userDataKey);
                SortOrder2 lastUse = SortOrder2.LAST_USE;
                Long leftTime = null;
                // A time is set only when the stored order equals LAST_USE and the record is a
                // TimedUserRecord; otherwise it stays null.
                Long rightTime = currentOrder == lastUse && (rightRecord instanceof TimedUserRecord) ? Long.valueOf(((TimedUserRecord) rightRecord).lastUsedTime) : null;
                UserRecord leftRecord = (UserRecord) left;
                userDataStore.getClass();
                if (userDataStore.getValueOrNull(userDataKey) == lastUse && (leftRecord instanceof TimedUserRecord)) {
                    leftTime = Long.valueOf(((TimedUserRecord) leftRecord).lastUsedTime);
                }
                // Right is passed before left, which inverts NullSafeCompare's order: times of 100
                // left and 200 right compare 200 with 100.
                return NullSafeCompare.compareNullable(rightTime, leftTime);
            }
            default: {
                int compare = ((ComparatorChain) delegate).compare(left, right);
                // Ties from the nested chain are broken by each UserRecord's sort key,
                // null-tolerant.
                return compare == 0 ? NullSafeCompare.compareNullable(((UserRecord) left).getSortKey(), ((UserRecord) right).getSortKey()) : compare;
            }
        }
    }
}
