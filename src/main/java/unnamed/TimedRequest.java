/*
 * Adds three mutable fields to NextUpSettings; they start at zero, null and false.
 */
package unnamed;

public final class TimedRequest extends NextUpSettings {

    public long startedAt;
    public p62 listener;
    public boolean cancelled;

    public TimedRequest() {}
}
