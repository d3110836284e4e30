package unnamed;

/**
 * The screens' toolbar: its Home and Search buttons, which go to their screen through the
 * container's Navigator unless that tab is the open one (NavigationCommand), as ComposeLambda's
 * toolbar kind sets them out. The buttons are shown by their tab's name, as the Compose stand-in
 * draws no icons.
 */
public final class MainToolbar {
    private MainToolbar() {
    }

    public static void toolbar(HomeTab tab, Composer composer, int changed) {
        Navigator navigator = (Navigator) KoinCompose.currentScope(composer).resolve(ClassRefs.of(Navigator.class), null, null);
        TextKt.Text(HomeTab.Home.name(), new ClickableElement(null, null, false, true, null, null, new NavigationCommand(tab, navigator, (byte) 0)), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        TextKt.Text(HomeTab.Search.name(), new ClickableElement(null, null, false, true, null, null, new NavigationCommand(tab, navigator, (byte) 1)), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
    }
}
