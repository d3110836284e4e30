/*
 * Contract for an enabled flag, listener registration and delivery of rectangle events.
 */
package unnamed;

public interface StateCallback {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void addListener(StateListener listener);

    void removeListener(StateListener listener);

    void onEvent(FloatRect rect);
}
