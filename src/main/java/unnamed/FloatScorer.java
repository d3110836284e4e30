/*
 * Callers rank keys by comparing the float each one scores.
 */
package unnamed;

/**
 * Scores a key; ComparatorChain sorts map entries by their key's score, highest first.
 */
public interface FloatScorer {
    float score(Object key);
}
