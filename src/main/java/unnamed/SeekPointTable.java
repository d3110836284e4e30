/*
 * Stores the two arrays as given, neither copied nor checked for equal length, in Object-typed
 * fields that readers must cast back to long[].
 */
package unnamed;

/**
 * A seek table as two parallel long arrays: the points' sample numbers (primary) and their byte
 * offsets (secondary), as FLAC's SEEKTABLE gives them.
 */
public final class SeekPointTable {
    public final Object primary;
    public final Object secondary;

    public SeekPointTable(long[] sampleNumbers, long[] offsets) {
        this.primary = sampleNumbers;
        this.secondary = offsets;
    }
}
