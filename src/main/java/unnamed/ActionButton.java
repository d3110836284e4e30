package unnamed;

/** A button in a screen's row of actions: its text, and the id that says which action a click takes. */
public final class ActionButton {
    public final String text;
    public final int id;

    public ActionButton(String text, int id) {
        this.text = text;
        this.id = id;
    }
}
