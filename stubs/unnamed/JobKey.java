package unnamed;

/**
 * The node setters that composables apply to the node they emit (Compose's
 * ComposeUiNode.SetModifier and the others), under each name the files use (some files called
 * this class NodeUpdaters, UiDefaults or SharedKeys).
 */
public final class JobKey {
    public static final NodeSetter SET_MODIFIER = new NodeSetter(0);
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(1);
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter SET_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter setPolicy = SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter(2);
    public static final NodeSetter setLocalMap = SET_LOCAL_MAP;
    public static final NodeSetter SET_LOCALS = SET_LOCAL_MAP;
    public static final NodeSetter setLocals = SET_LOCAL_MAP;
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(3);
    public static final NodeSetter setKeyHash = SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY = SET_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = SET_KEY_HASH;

    private JobKey() {
    }
}
