/*
 * One method, so a lambda can implement it; its return value goes back to the caller.
 */
package unnamed;

/** Handed the result of a request once it arrives (the record popup's timer actions take it). */
public interface ResultCallback {
    Object apply(Object result);
}
