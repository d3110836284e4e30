/*
 * Parcelable media action that carries a key, a title, an icon id and an extras bundle. The parcel
 * constructor reads the fields in the same order writeToParcel writes them (key, title, icon,
 * extras), so the two must change together.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class MediaAction implements Parcelable {
    public static final Parcelable.Creator<MediaAction> CREATOR = new MediaActionCreator((byte) 29);
    public final Bundle extras;
    public final int icon;
    public final String key;
    public final CharSequence title;

    public MediaAction(Parcel parcel) {
        String readString = parcel.readString();
        // getClass throws NullPointerException if the parcel held a null key; the title is checked
        // the same way below.
        readString.getClass();
        this.key = readString;
        CharSequence createFromParcel = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        createFromParcel.getClass();
        this.title = createFromParcel;
        this.icon = parcel.readInt();
        // Bundle contents are resolved with the class loader of MediaSessionSupport; extras may be
        // null.
        this.extras = parcel.readBundle(MediaSessionSupport.class.getClassLoader());
    }

    public MediaAction(String key, CharSequence title, int icon, Bundle extras) {
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.extras = extras;
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        int i = this.icon;
        Bundle bundle = this.extras;
        // The key is left out of this text.
        return "Action:mName='" + ((Object) this.title) + ", mIcon=" + i + ", mExtras=" + bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        TextUtils.writeToParcel(this.title, parcel, flags);
        parcel.writeInt(this.icon);
        parcel.writeBundle(this.extras);
    }
}
