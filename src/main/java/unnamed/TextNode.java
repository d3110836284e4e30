package unnamed;

/**
 * Node holding a text value; {@link #accept} passes it to the visitor's
 * text callback.
 */
public final class TextNode extends Node {
    public String text;

    @Override
    public final void accept(SpanWriter repo) {
        // Double dispatch: the node picks the visitor's text callback.
        repo.visitText(this);
    }
}
