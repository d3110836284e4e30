package unnamed;

/**
 * The screens' toolbar, as far as it is in the build: it shows which tab is open. Its Home and
 * Search buttons (ComposeLambda's toolbar kind, through NavigationCommand) wait on
 * NavigationRoutes, which is not in the build yet.
 */
public final class MainToolbar {
    private MainToolbar() {
    }

    public static void toolbar(HomeTab tab, Composer composer, int changed) {
        TextKt.Text(tab.name(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
