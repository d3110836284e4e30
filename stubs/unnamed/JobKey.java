package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The node setters that composables apply to the node they emit (Compose's
 * ComposeUiNode.SetModifier and the others), under each name the files use (some files called
 * this class NodeUpdaters).
 */
public final class JobKey {
    public static final Function2 SET_MODIFIER = new NodeSetter(0);
    public static final Function2 setModifier = SET_MODIFIER;
    public static final Function2 SET_MEASURE_POLICY = new NodeSetter(1);
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 SET_POLICY = SET_MEASURE_POLICY;
    public static final Function2 SET_LOCAL_MAP = new NodeSetter(2);
    public static final Function2 setLocalMap = SET_LOCAL_MAP;
    public static final Function2 SET_LOCALS = SET_LOCAL_MAP;
    public static final Function2 setLocals = SET_LOCAL_MAP;
    public static final Function2 SET_KEY_HASH = new NodeSetter(3);
    public static final Function2 setKeyHash = SET_KEY_HASH;
    public static final Function2 SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final Function2 SET_COMPOSITE_KEY = SET_KEY_HASH;
    public static final Function2 setCompositeKeyHash = SET_KEY_HASH;

    private JobKey() {
    }
}
