package unnamed;

public final class ModifierProvider implements ChildScope {
    public static final ModifierProvider INSTANCE = new ModifierProvider();

    @Override
    public final ExecutionScope align(ExecutionScope modifier, ChildAlignment callback) {
        NodeSpec element = new NodeSpec(callback, false);
        return modifier.then(element);
    }

    @Override
    public final ExecutionScope fillParent() {
        // Returns a filling node on its own, not chained to any earlier modifier.
        NodeSpec element = new NodeSpec(JobKey.DEFAULT, true);
        return element;
    }
}
