package unnamed;

/**
 * Stand-in for tv-material's Switch as the settings rows show it (not clickable by itself: the
 * row is): one node whose checked state the host view shows as selected.
 */
public final class Switches {
    private Switches() {
    }

    public static void Switch(boolean checked, Composer composer) {
        composer.startGroup(-1497932870);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.INSTANCE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(JobKey.SET_MODIFIER, composer, new SemanticsElement(null, checked));
        composer.end(true);
        composer.endGroup();
    }
}
