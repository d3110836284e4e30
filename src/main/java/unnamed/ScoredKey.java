/*
 * Declares a key's score and name, the two values it is sorted by.
 */
package unnamed;

/**
 * A key with a score and a name: sorted by score, and by name where the scores are equal.
 */
public interface ScoredKey {
    float score();

    String name();
}
