/*
 * Wraps one media3 SeekParameters value; DEFAULT is built once from SeekParameters.DEFAULT and
 * shared, and the public final field is never reassigned after construction.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;

/** The seek parameters a player is built with (media3's SeekParameters; DEFAULT seeks exactly). */
public final class SeekSettings {
    public static final SeekSettings DEFAULT = new SeekSettings(SeekParameters.DEFAULT);

    public final SeekParameters parameters;

    public SeekSettings(SeekParameters parameters) {
        this.parameters = parameters;
    }
}
