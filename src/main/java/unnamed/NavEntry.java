/*
 * Stores one screen of the navigation history so that it can be parcelled. writeToParcel writes
 * the fragment class by name, then the arguments bundle, then the saved state, and CREATOR reads
 * them back in that same order. The fragment field is never parcelled, so a restored entry starts
 * with fragment null and has only destination, arguments and savedState to build from.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

/**
 * One entry of NavigationLayout's history: the fragment class, its arguments and the state it
 * left behind when it was covered. The live fragment is kept only while the layout lives; the
 * rest is parcelled into the saved history.
 */
public final class NavEntry implements Parcelable {
    public static final Parcelable.Creator<NavEntry> CREATOR = new Parcelable.Creator<NavEntry>() {
        @Override
        public NavEntry createFromParcel(Parcel parcel) {
            Class destination;
            try {
                // Passing false loads the class without running its static initializers, and
                // NavEntry's own loader finds app classes; a class name that no longer exists ends
                // in IllegalStateException.
                destination = Class.forName(parcel.readString(), false, NavEntry.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // The app's class loader is given so that the bundle and the saved state can hold the
            // app's own Parcelable types.
            Bundle arguments = parcel.readBundle(NavEntry.class.getClassLoader());
            Fragment.SavedState savedState = parcel.readParcelable(NavEntry.class.getClassLoader());
            return new NavEntry(destination, arguments, savedState);
        }

        @Override
        public NavEntry[] newArray(int size) {
            return new NavEntry[size];
        }
    };

    public final Class destination;
    public final Bundle arguments;
    /**
     * savedState and fragment are the only fields that can change after construction.
     */
    public Fragment.SavedState savedState;
    public Fragment fragment;

    public NavEntry(Class destination, Bundle arguments, Fragment.SavedState savedState) {
        this.destination = destination;
        this.arguments = arguments;
        this.savedState = savedState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reading must follow this exact order; destination must not be null, or getName throws.
        parcel.writeString(this.destination.getName());
        parcel.writeBundle(this.arguments);
        // A null savedState is written as null and comes back as null.
        parcel.writeParcelable(this.savedState, flags);
    }
}
