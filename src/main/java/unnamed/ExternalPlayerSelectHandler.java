/*
 * Stores the resolver, the chosen ResolveInfo and the Preferences. a() saves the ResolveInfo's
 * activityInfo through savePlayer, then calls apply on the Preferences, in that order, and returns
 * vy5.a.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import kotlin.Unit;

/**
 * Choosing an external player: it is saved as the player that plays (DefaultPlayerResolver) and
 * the list closes (OptionSelectHandler kind 18, which hands on here).
 */
public final class ExternalPlayerSelectHandler implements ClickCallback {
    public final Object value;
    public final Object state;
    public final Preferences preferences;

    public ExternalPlayerSelectHandler(DefaultPlayerResolver target, ResolveInfo resolveInfo, Preferences pref) {
        value = target;
        state = resolveInfo;
        preferences = pref;
    }

    @Override
    public final Object a() {
        Unit invokeResult = vy5.a;
        Preferences pref = preferences;
        Object value = this.value;
        Object state = this.state;
        ((DefaultPlayerResolver) value).savePlayer(((ResolveInfo) state).activityInfo);
        pref.apply();
        return invokeResult;
    }
}
