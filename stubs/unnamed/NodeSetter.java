package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose's node setters (ComposeUiNode.SetModifier and the others): one setter of a layout
 * node's property, by kind, as the node updaters apply them: 0 modifier, 1 measure policy,
 * 2 locals, 3 composite key hash, 4 text, 5 an Android view (AndroidView).
 */
public final class NodeSetter implements Function2 {
    public final int kind;

    NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (kind) {
            case 0:
                layoutNode.setModifier(value == null ? Modifier.EMPTY : (Modifier) value);
                break;
            case 1:
                layoutNode.measurePolicy = value;
                break;
            case 2:
                layoutNode.locals = value;
                break;
            case 3:
                layoutNode.compositeKeyHash = ((Number) value).intValue();
                break;
            case 5:
                layoutNode.view = (android.view.View) value;
                break;
            default:
                layoutNode.text = (String) value;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
