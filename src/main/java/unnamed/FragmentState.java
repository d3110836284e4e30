package unnamed;

import android.os.Bundle;

/**
 * A screen to navigate to: the fragment class and its arguments. Destination and NavigationRoute,
 * the other names the files give it, extend it.
 */
public class FragmentState {
    public final ClassReference key;
    public final Bundle arguments;

    public FragmentState(ClassReference key, Bundle arguments) {
        this.key = key;
        this.arguments = arguments;
    }

    /**
     * Bundle does not override equals, so two states match only when they hold the same Bundle
     * instance and equal keys.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return
                other instanceof FragmentState &&
                key.equals(((FragmentState) other).key) &&
                arguments.equals(((FragmentState) other).arguments);
        }
        else
            return true;
    }

    @Override
    public final int hashCode() {
        // The hash is key * 31 + arguments. A null key or null arguments throws here and in
        // equals.
        return arguments.hashCode() + (key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Fragment(fragment=" + key + ", arguments=" + arguments + ")";
    }
}
