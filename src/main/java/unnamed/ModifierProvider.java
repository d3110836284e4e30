/*
 * Singleton scope that builds NodeSpec modifiers: align appends one carrying the callback to the
 * given modifier, while fillParent returns a standalone spec with the default key and its flag
 * true.
 */
package unnamed;

public final class ModifierProvider implements ChildScope {
    public static final ModifierProvider INSTANCE = new ModifierProvider();

    @Override
    public final Modifier align(Modifier modifier, ChildAlignment callback) {
        NodeSpec element = new NodeSpec(callback, false);
        return modifier.then(element);
    }

    @Override
    public final Modifier fillParent() {
        NodeSpec element = new NodeSpec(JobKey.DEFAULT, true);
        return element;
    }
}
