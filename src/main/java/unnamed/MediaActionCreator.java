/*
 * Recreates MediaAction objects from a parcel for Android's Parcelable machinery. The kind is
 * stored but neither method reads it, so every kind yields a MediaAction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of the media session's custom actions. The files' creator is shared by kind;
 * kind 29 makes MediaAction, the only kind they pass.
 */
public final class MediaActionCreator implements Parcelable.Creator<MediaAction> {
    public final byte kind;

    public MediaActionCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public MediaAction createFromParcel(Parcel parcel) {
        return new MediaAction(parcel);
    }

    @Override
    public MediaAction[] newArray(int size) {
        // The array's elements start as null, as the Parcelable contract expects of newArray.
        return new MediaAction[size];
    }
}
