/*
 * Holds two views as one value so they can be switched on and off as a pair; both references are
 * fixed at construction.
 */
package unnamed;

import android.view.View;

/** Two views that are enabled and disabled together (BoolConfigLambda's kind 0). */
public final class ConfigPair {
    public final View first;
    public final View second;

    public ConfigPair(View first, View second) {
        this.first = first;
        this.second = second;
    }
}
