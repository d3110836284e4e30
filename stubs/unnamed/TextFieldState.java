package unnamed;

/** Stand-in for Compose's TextFieldValue: the field's text (its content's text; no selection or composition is kept). */
public final class TextFieldState {
    /** The field's annotated content; the stand-in keeps its text only. */
    public static final class Content {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }

    public final Content content;

    public TextFieldState(String text) {
        this.content = new Content(text);
    }
}
