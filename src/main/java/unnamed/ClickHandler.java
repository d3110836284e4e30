/*
 * A one-method hook for click feedback; implementers choose the sound.
 */
package unnamed;

/** Gives the feedback of a click. */
public interface ClickHandler {
    void playSound();
}
