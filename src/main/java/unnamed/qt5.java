/*
 * Copies media3's offload settings into plain public fields and keeps the preferences object they
 * came from beside them. Both constructors end in the first one; the second first builds a
 * preferences object from the builder's a, b and c. The fields therefore always agree with the
 * stored object.
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Audio offload preferences (media3's TrackSelectionParameters.AudioOffloadPreferences, which is
 * final): {@link #a} the offload mode (0 disabled, 1 enabled, 2 required), {@link #b} whether
 * gapless support is required, {@link #c} whether speed change support is required. {@link #d}
 * is media3's DEFAULT.
 */
public final class qt5 {
    /**
     * Built once at class load from media3's DEFAULT, so it carries the library's own default mode
     * and flags.
     */
    public static final qt5 d = new qt5(TrackSelectionParameters.AudioOffloadPreferences.DEFAULT);

    public final int a;
    public final boolean b;
    public final boolean c;
    public final TrackSelectionParameters.AudioOffloadPreferences preferences;

    public qt5(TrackSelectionParameters.AudioOffloadPreferences preferences) {
        this.a = preferences.audioOffloadMode;
        this.b = preferences.isGaplessSupportRequired;
        this.c = preferences.isSpeedChangeSupportRequired;
        this.preferences = preferences;
    }

    public qt5(AudioAttributesBuilder builder) {
        // The builder's a, b and c become the mode, the gapless flag and the speed-change flag, in
        // that order.
        this(new TrackSelectionParameters.AudioOffloadPreferences.Builder()
                .setAudioOffloadMode(builder.a)
                .setIsGaplessSupportRequired(builder.b)
                .setIsSpeedChangeSupportRequired(builder.c)
                .build());
    }
}
