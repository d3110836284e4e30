/*
 * An abstract token with start and stop hooks, plus active, count and timestamp fields for
 * subclasses.
 */
package unnamed;

public abstract class TimedTask extends Token {
    public boolean active;
    public int count;
    public long timestamp;

    public abstract void onStart();

    public abstract void onStop();
}
