/*
 * Callback carrying a boolean, whose kind selects one of three actions on its argument: setting
 * both members of a ConfigPair, emitting list items into a ScopeBuilder, or writing the flag into
 * a SharedPreferences editor under a String key. The two-argument constructor always builds kind 1
 * with Preferences as the target.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

public final class BoolConfigLambda implements Consumer {
    public final byte kind;
    public final Object target;
    public final boolean enabled;

    public BoolConfigLambda(boolean z, Preferences preferences) {
        this.kind = 1;
        this.enabled = z;
        this.target = preferences;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                ConfigPair configPair = (ConfigPair) obj2;
                SessionState sessionState = (SessionState) obj;
                // Both members get the same value before the new SessionEntry is built from the
                // incoming SessionState and the pair.
                configPair.first.setEnabled(z);
                configPair.second.setEnabled(z);
                return new SessionEntry(sessionState, configPair);
            case 1:
                Preferences preferences = (Preferences) obj2;
                ScopeBuilder itemBuilder = (ScopeBuilder) obj;
                // The item count depends on the flag. Enabled gives ENABLED, HEADER, FOOTER and
                // the kind 0 click item, four in all. Disabled gives DISABLED, HEADER, FOOTER and
                // the kind 0 and kind 1 click items, five in all.
                if (z) {
                    ComposeUtils.addItem(itemBuilder, ComposeKt.ENABLED_ITEM);
                } else {
                    ComposeUtils.addItem(itemBuilder, ComposeKt.DISABLED_ITEM);
                }
                ComposeUtils.addItem(itemBuilder, ComposeKt.HEADER_ITEM);
                ComposeUtils.addItem(itemBuilder, ComposeKt.FOOTER_ITEM);
                ComposeUtils.addItem(itemBuilder, new ComposableLambdaImpl(-790555083, true, new PreferenceClickHandler(preferences, (byte) 0)));
                if (!z) {
                    ComposeUtils.addItem(itemBuilder, new ComposableLambdaImpl(741177691, true, new PreferenceClickHandler(preferences, (byte) 1)));
                }
                return unit;
            default:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                // This only stages the value on the editor; it takes effect once the caller
                // applies or commits it.
                editor.putBoolean((String) obj2, z);
                return unit;
        }
    }

    public BoolConfigLambda(byte b, Object obj, boolean z) {
        this.kind = b;
        this.target = obj;
        this.enabled = z;
    }
}
