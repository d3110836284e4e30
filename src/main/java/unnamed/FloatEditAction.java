/*
 * A deferred float write for a SharedPreferences editor: the key and value are fixed at
 * construction and written when accept receives the editor.
 */
package unnamed;

import android.content.SharedPreferences;

/** SharedPreferenceStore's write of a float: puts the value under the key in the editor it is given. */
public final class FloatEditAction implements Consumer {
    public final String key;
    public final float value;
    public final byte kind;

    public FloatEditAction(String key, float value, byte kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object accept(Object editor) {
        ((SharedPreferences.Editor) editor).putFloat(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
