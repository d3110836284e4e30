/*
 * A mode byte picks the test. Modes 0 and 1 both report whether the stored collection contains the
 * input. Any other mode casts the input to List and reports whether retainAll changed it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements jp1 {
    public final byte $arity;
    public final Collection collection;

    public CollectionPredicate(Collection collection, byte b) {
        this.$arity = b;
        this.collection = collection;
    }

    @Override
    public final Object b(Object input) {
        boolean contains;
        switch (this.$arity) {
            case 0:
                contains = this.collection.contains(input);
                break;
            case 1:
                contains = this.collection.contains(input);
                break;
            default:
                // This changes the caller's list in place, keeping only elements also in the
                // collection; a non-List input throws ClassCastException.
                contains = ((List) input).retainAll(this.collection);
                break;
        }
        return contains;
    }
}
