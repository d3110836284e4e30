/*
 * Implements Supplier so that a click handler can call get; each call sends the container's
 * navigator to the settings route and returns Unit.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;

/**
 * The toolbar's user button's click (ComposableContent kind 1 builds it as kind 4, the only kind
 * that a file builds): it opens the settings through the container's Navigator. The button is
 * given the toolbar's open tab, the session and the activity as well; no file says what the click
 * does with them.
 */
public final class LoginAction implements Supplier {
    public final HomeTab mode;
    public final SessionRepository sessionManager;
    public final Navigator navigator;
    public final Activity activity;
    public final byte kind;

    public LoginAction(HomeTab mode, SessionRepository sessionManager, Navigator navigator, Activity activity, byte kind) {
        this.mode = mode;
        this.sessionManager = sessionManager;
        this.navigator = navigator;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The route is the fixed NavigationRoutes.SETTINGS, so every instance opens the same
        // screen.
        navigator.navigate(NavigationRoutes.SETTINGS);
        return Unit.INSTANCE;
    }
}
