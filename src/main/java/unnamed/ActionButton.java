/*
 * Makes a TimerItem from text and id alone, passing null for the image.
 */
package unnamed;

/** The recordings screen's button, as RecordingsTabsFragment names it: an option without an image. */
public final class ActionButton extends TimerItem {
    public ActionButton(String text, int id) {
        super(id, null, text);
    }
}
