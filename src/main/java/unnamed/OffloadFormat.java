/*
 * Holds three offload flags, copied once from an OffloadFormatBuilder, so later changes to the
 * builder leave them as they were.
 */
package unnamed;

/**
 * Whether a format can be played in audio offload, built by OffloadFormatBuilder (media3's
 * AudioOffloadSupport, whose constructor is private to its own builder).
 */
public final class OffloadFormat {
    public final boolean isFormatSupported;
    public final boolean isGaplessSupported;
    public final boolean isSpeedChangeSupported;

    public OffloadFormat(OffloadFormatBuilder builder) {
        // The mapping is primaryFormatSupported to isFormatSupported, secondaryAttributeA to
        // gapless support and secondaryAttributeB to speed change support.
        this.isFormatSupported = builder.primaryFormatSupported;
        this.isGaplessSupported = builder.secondaryAttributeA;
        this.isSpeedChangeSupported = builder.secondaryAttributeB;
    }
}
