/*
 * A hook with no argument and no result; implementers decide what an update means.
 */
package unnamed;

/**
 * The target of a posted update message: told to update when the message arrives.
 */
public interface CallbackTarget {
    void notifyCallback();
}
