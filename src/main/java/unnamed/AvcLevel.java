/*
 * Lists the H.264 level choices offered by the AVC level setting, each carrying the server's
 * integer form of the level, for example 41 for level 4.1.
 */
package unnamed;

/**
 * The highest H.264 level that the device profile may announce (Context2.AVC_LEVEL): AUTO leaves
 * it to the device's decoders (the profile carries no level condition). No file gives the other
 * constants; these are the plainest levels, each with the server's number for it (ten times the
 * level), the value of its codec level profile's condition.
 */
public enum AvcLevel {
    AUTO(0),
    LEVEL_4_1(41),
    LEVEL_5_1(51),
    LEVEL_5_2(52);

    public final int level;

    AvcLevel(int level) {
        this.level = level;
    }
}
