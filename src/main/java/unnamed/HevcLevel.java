package unnamed;

/**
 * The highest HEVC level that the device profile may announce (Context2.HEVC_LEVEL): AUTO leaves
 * it to the device's decoders. No file gives the other constants; these are the plainest levels.
 */
public enum HevcLevel {
    AUTO,
    LEVEL_4_1,
    LEVEL_5_1,
    LEVEL_5_2
}
