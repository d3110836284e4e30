package unnamed;

/** Compose's LayoutModifierImpl node: holds the measure block of Modifier.layout. */
public final class FunctionNode extends ModifierNode {
    public ThreeArgFunction function;
}
