/*
 * Each instance keeps the router and a kind that tells its two list items apart. Invoking it
 * composes nothing and returns Unit, whatever scope, composer and change flags it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The two router-bound items of the settings list that BoolConfigLambda builds (kind 0 always,
 * kind 1 only while the flag is off). No file holds what they show or where they lead, so each
 * composes nothing; the router stays with them for that content.
 */
public final class PreferenceClickHandler implements Function3 {
    public final Preferences preferences;
    public final byte kind;

    public PreferenceClickHandler(Preferences preferences, byte kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
