/*
 * A FragmentState made from a class reference and an argument bundle, with no behaviour added.
 */
package unnamed;

import android.os.Bundle;

/**
 * FragmentState under the name the browse and menu files build their destinations with.
 */
public class Destination extends FragmentState {
    public Destination(ClassReference key, Bundle arguments) {
        super(key, arguments);
    }
}
