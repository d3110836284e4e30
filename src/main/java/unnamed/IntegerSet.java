/*
 * Immutable integer set backed by a FlagSet. Equality and hashing are delegated to that set, and a
 * Bundle round trip stores the elements as an integer list under one key.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class IntegerSet {

    public static final String KEY_INDICES = "0";

    /** An instance without any entries. */
    public static final IntegerSet EMPTY = new TrackFlags().toOptions();

    public final FlagSet set;

    public IntegerSet(FlagSet set) {
        this.set = set;
    }

    /** Returns whether the set contains the given element. */
    public final boolean contains(int element) {
        return set.flags.get(element);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntegerSet)) {
            return false;
        }
        IntegerSet that = (IntegerSet) o;
        return set.equals(that.set);
    }

    @Override
    public final int hashCode() {
        return set.hashCode();
    }

    public static IntegerSet fromBundle(Bundle bundle) {
        ArrayList<Integer> indices = bundle.getIntegerArrayList(KEY_INDICES);
        if (indices == null) {
            // A bundle without the key decodes to the shared empty instance rather than to a new
            // object.
            return EMPTY;
        }
        TrackFlags builder = new TrackFlags();
        for (int i = 0; i < indices.size(); i++) {
            builder.addFlag(indices.get(i));
        }
        return builder.toOptions();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Integer> indices = new ArrayList<>();
        // Elements are read by position from 0 up to the flag count, producing the list that
        // fromBundle feeds back into a TrackFlags builder.
        for (int i = 0; i < set.flags.size(); ++i) {
            indices.add(set.get(i));
        }
        bundle.putIntegerArrayList(KEY_INDICES, indices);
        return bundle;
    }
}
