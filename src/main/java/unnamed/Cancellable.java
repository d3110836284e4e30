/*
 * One void hook; implementers decide what cancel stops and how repeat calls behave.
 */
package unnamed;

/** Something under way that can be called off. */
public interface Cancellable {
    void cancel();
}
