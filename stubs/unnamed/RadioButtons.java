package unnamed;

/**
 * Stand-in for tv-material's RadioButton as the settings rows show it (not clickable by itself):
 * one node whose selected state the host view shows.
 */
public final class RadioButtons {
    private RadioButtons() {
    }

    public static void RadioButton(boolean selected, Composer composer) {
        composer.startGroup(408580840);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.INSTANCE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(JobKey.SET_MODIFIER, composer, new SemanticsElement(null, selected));
        composer.end(true);
        composer.endGroup();
    }
}
