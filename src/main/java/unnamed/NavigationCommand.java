/*
 * Supplier that performs one navigation step and returns Unit. Mode 0 goes to the home route
 * unless the destination is already Home. Any other mode opens a ComposeFragment state unless the
 * destination is already Search.
 */
package unnamed;

import android.os.Bundle;
import kotlin.Unit;

public final class NavigationCommand implements Supplier {
    public NavigationCommand(HomeTab destination, Navigator navigator, byte mode) {
        this.mode = mode;
        this.destination = destination;
        this.navigator = navigator;
    }

    @Override
    public final Object get() {
        Navigator navigate;
        Unit unit = Unit.INSTANCE;
        FragmentState state;
        switch (mode) {
            case NAVIGATE_HOME:
                if (destination != HomeTab.Home) {
                    navigate = navigator;
                    state = NavigationRoutes.HOME;
                    // The home route is navigated with true as the second argument, while the
                    // fragment route below passes false.
                    navigate.navigateInternal(state, true);
                }
                return unit;
            default:
                if (destination != HomeTab.Search) {
                    String query = null;
                    String key = "query";
                    // The bundle carries the "query" key with a null value, so the key exists but
                    // holds no query text.
                    Bundle bundle = new Bundle();
                    bundle.putString(key, query);
                    state = new FragmentState(
                            Reflection.createKotlinClass(ComposeFragment.class),
                            bundle
                    );
                    navigate = navigator;
                    navigate.navigateInternal(state, false);
                }
                return unit;
        }
    }

    public final byte mode;
    private static final byte NAVIGATE_HOME = 0;
    public final HomeTab destination;
    public final Navigator navigator;
}
