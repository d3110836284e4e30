/*
 * Receives a scroll view's new x and y offset after each scroll.
 */
package unnamed;

/** What a guide's scroll view tells when it scrolled: its new scroll position. */
public interface ScrollCallback {
    void onRangeChanged(int x, int y);
}
