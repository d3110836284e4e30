/*
 * Receives the object that a row click picked, passed on unchanged.
 */
package unnamed;

/** Takes the item picked in a row (the home screen's audio queue row). */
public interface SelectionConsumer {
    void onSelected(Object item);
}
