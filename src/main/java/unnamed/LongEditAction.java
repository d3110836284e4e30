/*
 * Holds one key and one value and stages a putLong when applied to an editor; nothing is saved
 * until the caller commits or applies that editor.
 */
package unnamed;

import android.content.SharedPreferences;

/** SharedPreferenceStore's write of a long: puts the value under the key in the editor it is given. */
public final class LongEditAction implements Consumer {
    public final long value;
    public final String key;

    public LongEditAction(long value, String key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object accept(Object editor) {
        ((SharedPreferences.Editor) editor).putLong(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
