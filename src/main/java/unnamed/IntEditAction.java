/*
 * A deferred int write. accept casts its argument to SharedPreferences.Editor, puts value under
 * key and returns Unit. Applying or committing the editor is left to whoever passed it in.
 */
package unnamed;

import android.content.SharedPreferences;

/** SharedPreferenceStore's write of an int: puts the value under the key in the editor it is given. */
public final class IntEditAction implements Consumer {
    public final byte kind;
    public final int value;
    public final String key;

    public IntEditAction(byte kind, int value, String key) {
        this.kind = kind;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object accept(Object editor) {
        ((SharedPreferences.Editor) editor).putInt(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
