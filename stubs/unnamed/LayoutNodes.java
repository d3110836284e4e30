package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Constructor: makes the stand-in's layout nodes. */
public final class LayoutNodes {
    public static final LayoutNodeFactory CONSTRUCTOR = LayoutNodeFactory.INSTANCE;

    private LayoutNodes() {
    }
}
