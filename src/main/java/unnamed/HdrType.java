/*
 * Each constant carries the text that the report prints. The report's order comes from insertion
 * into its maps, not from the order of declaration.
 */
package unnamed;

/**
 * The HDR formats that the crash report's codec section (HdrSupportReport) lists for each codec,
 * each with its label in the report. No file holds the enum or its labels; the constants are the
 * ones that CodecCapabilityDumper names, the labels the formats' own names.
 */
public enum HdrType {
    DOLBY_VISION("Dolby Vision"),
    DOLBY_VISION_EL("Dolby Vision (enhancement layer)"),
    HDR10("HDR10"),
    HDR10_PLUS("HDR10+");

    public final String label;

    HdrType(String label) {
        this.label = label;
    }
}
