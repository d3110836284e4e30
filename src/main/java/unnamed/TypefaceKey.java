/*
 * Value key combining a Typeface, a family name and a style int, with equals and hashCode over the
 * same three fields so it can key a hash map.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

public final class TypefaceKey {
    public final Typeface typeface;
    public final String familyName;
    public final int style;

    public TypefaceKey(Typeface typeface, String str, int i) {
        this.typeface = typeface;
        this.familyName = str;
        this.style = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof TypefaceKey) {
            TypefaceKey typefaceKey = (TypefaceKey) obj;
            // Objects.equals lets typeface or familyName be null, and two nulls count as equal.
            if (this.style == typefaceKey.style && Objects.equals(this.typeface, typefaceKey.typeface) && Objects.equals(this.familyName, typefaceKey.familyName)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer valueOf = Integer.valueOf(this.style);
        // Style is boxed so Objects.hash can combine it with the two object fields, matching the
        // fields equals compares.
        return Objects.hash(this.typeface, this.familyName, valueOf);
    }
}
