/*
 * Single-method contract that maps a provider object to an int rank.
 */
package unnamed;

public interface Ranker {
    int rank(Object provider);
}
