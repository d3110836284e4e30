package unnamed;

/**
 * Stand-in for Compose's Image as the settings rows show an icon (a painter or drawable): one node
 * with nothing to show, as there is no drawing engine.
 */
public final class Images {
    private Images() {
    }

    public static void Image(Object painter, Composer composer) {
        // The painter is ignored here; Compose's Image draws it.
        composer.startGroup(-1041736430);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.INSTANCE);
        } else {
            composer.useNode();
        }
        composer.end(true);
        composer.endGroup();
    }
}
