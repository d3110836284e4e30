/*
 * Draws the toolbar as three clickable texts labelled by the names of the User, Home and Search
 * HomeTab values. On every call it resolves the Navigator and SessionRepository from the current
 * Koin scope and reads the Activity from the context local. Each button's ClickableElement wraps a
 * command that holds the tab being shown now.
 */
package unnamed;

import android.app.Activity;

/**
 * The screens' toolbar: the user button, which opens the settings (ComposableContent kind 1, its
 * click LoginAction kind 4), and the Home and Search buttons, which go to their screen through the
 * container's Navigator unless that tab is the open one (NavigationCommand), as ComposeLambda's
 * toolbar kind sets them out. The buttons are shown by their tab's name, as the Compose stand-in
 * draws no icons.
 */
public final class MainToolbar {
    private MainToolbar() {
    }

    public static void toolbar(HomeTab tab, Composer composer, int changed) {
        KoinScope scope = KoinCompose.currentScope(composer);
        Navigator navigator = (Navigator) scope.resolve(ClassRefs.of(Navigator.class), null, null);
        SessionRepository session = (SessionRepository) scope.resolve(ClassRefs.of(SessionRepository.class), null, null);
        Activity activity = (Activity) composer.consume(AndroidLocals.CONTEXT);
        // LoginAction also gets the session and the Activity. Its kind, 4, selects its behaviour
        // inside that class.
        TextKt.Text(HomeTab.User.name(), new ClickableElement(null, null, false, true, null, null, new LoginAction(tab, session, navigator, activity, (byte) 4)), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        // NavigationCommand kinds 0 and 1 tell Home from Search. Both buttons hold the same
        // navigator and the same current tab.
        TextKt.Text(HomeTab.Home.name(), new ClickableElement(null, null, false, true, null, null, new NavigationCommand(tab, navigator, (byte) 0)), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        TextKt.Text(HomeTab.Search.name(), new ClickableElement(null, null, false, true, null, null, new NavigationCommand(tab, navigator, (byte) 1)), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
    }
}
