/*
 * Holds a single flag fixed at construction; changing it needs a new instance.
 */
package unnamed;

/** The crash report setting that the report's writer reads: whether the device log goes with it. */
public final class ReportSettings {
    public final boolean enabled;

    public ReportSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
