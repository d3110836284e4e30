package unnamed;

/** Compose's LayoutNode constructor, which composables hand to createNode. */
public final class LayoutNodeFactory implements kotlin.jvm.functions.Function0<LayoutNode> {
    public static final LayoutNodeFactory INSTANCE = new LayoutNodeFactory();
    public static final LayoutNodeFactory factory = INSTANCE;

    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
