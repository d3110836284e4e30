/*
 * Captures a key and value now and writes them into whichever editor accept later receives; the
 * editor is neither committed nor applied here, so the caller must do that.
 */
package unnamed;

import android.content.SharedPreferences;

/** SharedPreferenceStore's write of a string: puts the value under the key in the editor it is given. */
public final class StringEditAction implements Consumer {
    public final String key;
    public final String value;
    public final byte kind;

    public StringEditAction(String key, String value, byte kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object accept(Object editor) {
        ((SharedPreferences.Editor) editor).putString(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
