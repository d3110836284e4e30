package unnamed;

/** An entry of a rows screen's menu row: its title, and the id that says what a click on it does. */
public final class MenuEntry {
    public final String title;
    public final int id;

    public MenuEntry(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
