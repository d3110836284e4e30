/*
 * Declares one getter that returns a String value.
 */
package unnamed;

public interface ValueHolder2 {
    String getValue();
}
