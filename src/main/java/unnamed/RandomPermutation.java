/*
 * Holds a permutation of 0 to n-1 together with its inverse and a Random, and builds larger
 * permutations by inserting new values at random places. withInsertions returns a new instance and
 * leaves this one unchanged. The new instance gets its own Random, seeded from this one, so a
 * fixed starting seed gives a fixed sequence of permutations.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {
    public final int[] array;
    public final int[] inverse;
    public final Random random;

    public RandomPermutation(int[] values, Random random) {
        this.array = values;
        this.random = random;
        // values must hold each of 0 to length-1 exactly once. A value outside that range throws
        // ArrayIndexOutOfBoundsException, and a duplicate leaves another inverse entry unset.
        int[] positions = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            positions[values[i]] = i;
        }
        this.inverse = positions;
    }

    public final RandomPermutation withInsertions(int insertionIndex, int insertionCount) {
        int[] insertionPoints = new int[insertionCount];
        int[] insertedValues = new int[insertionCount];
        int count = 0;
        while (true) {
            int[] current = this.array;
            Random random = this.random;
            if (count < insertionCount) {
                // Points range over 0 to length inclusive, so a new value can also land after the
                // last old value. Repeated points place several new values side by side.
                insertionPoints[count] = random.nextInt(current.length + 1);
                // Shuffle the new values while filling them in
                int next = count + 1;
                // Each step moves the occupant of a random filled slot to the end and puts the new
                // value in its place. This gives a uniform order of the values insertionIndex to
                // insertionIndex+insertionCount-1.
                int swapIndex = random.nextInt(next);
                insertedValues[count] = insertedValues[swapIndex];
                insertedValues[swapIndex] = count + insertionIndex;
                count = next;
            } else {
                Arrays.sort(insertionPoints);
                int[] merged = new int[current.length + insertionCount];
                int out = 0;
                int inserted = 0;
                int sourceIndex = 0;
                while (out < current.length + insertionCount) {
                    // New values whose point equals sourceIndex are written before
                    // current[sourceIndex]. The sorted points keep this merge in a single pass.
                    if (inserted < insertionCount && sourceIndex == insertionPoints[inserted]) {
                        merged[out] = insertedValues[inserted];
                        inserted++;
                    } else {
                        int nextSource = sourceIndex + 1;
                        int value = current[sourceIndex];
                        merged[out] = value;
                        // Old values at or above insertionIndex shift up to make room. Example:
                        // array [1,0], insertionIndex 1, insertionCount 1 and point 1 give
                        // [2,1,0].
                        if (value >= insertionIndex) {
                            merged[out] = value + insertionCount;
                        }
                        sourceIndex = nextSource;
                    }
                    out++;
                }
                return new RandomPermutation(merged, new Random(random.nextLong()));
            }
        }
    }

    public RandomPermutation() {
        this(new Random());
    }

    public RandomPermutation(Random random) {
        this(new int[0], random);
    }
}
