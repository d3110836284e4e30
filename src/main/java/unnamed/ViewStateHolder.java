/*
 * Modifier node holding selection and view state. Its transform ignores the input and returns this
 * node.
 */
package unnamed;

public final class ViewStateHolder extends ModifierNode implements Transformer {
    public boolean selected;
    public ViewState state;

    @Override
    public final Object transform(Object content) {
        return ViewStateHolder.this;
    }
}
