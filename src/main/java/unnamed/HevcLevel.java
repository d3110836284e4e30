/*
 * Maps each selectable HEVC level to the integer code kept in level, with AUTO holding 0, apart
 * from the three real levels.
 */
package unnamed;

/**
 * The highest HEVC level that the device profile may announce (Context2.HEVC_LEVEL): AUTO leaves
 * it to the device's decoders (the profile carries no level condition). No file gives the other
 * constants; these are the plainest levels, each with the server's number for it (thirty times
 * the level, as CodecConfig's level table pairs the decoders' level flags with them), the value
 * of its codec level profile's condition.
 */
public enum HevcLevel {
    AUTO(0),
    LEVEL_4_1(123),
    LEVEL_5_1(153),
    /**
     * Worked through: 5.2 times thirty gives 156, and 4.1 gives 123.
     */
    LEVEL_5_2(156);

    public final int level;

    HevcLevel(int level) {
        this.level = level;
    }
}
