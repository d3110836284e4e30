/*
 * An immutable pair of boolean flags compared by value, with DEFAULT holding both false.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackFlags {
    public static final PlaybackFlags DEFAULT = new PlaybackFlags(false, false);
    public static final String FIELD_FIRST;
    public static final String FIELD_SECOND;

    public final boolean isFirstEnabled;
    public final boolean isSecondEnabled;

    static {
        // Reading a16.a makes sure the shared utility class is initialized
        String utilValue = a16.a;
        // Base 36 renders 0 and 1 as "0" and "1", so the two field keys are those one-character
        // strings.
        FIELD_FIRST = Integer.toString(0, Character.MAX_RADIX);
        FIELD_SECOND = Integer.toString(1, Character.MAX_RADIX);
    }

    public PlaybackFlags(boolean isFirstEnabled, boolean isSecondEnabled) {
        this.isFirstEnabled = isFirstEnabled;
        this.isSecondEnabled = isSecondEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlaybackFlags)) return false;
        PlaybackFlags flags = (PlaybackFlags) obj;
        return isFirstEnabled == flags.isFirstEnabled && isSecondEnabled == flags.isSecondEnabled;
    }

    @Override
    public final int hashCode() {
        // Boxes both flags and hashes them, so equal pairs under equals share a hash.
        return Objects.hash(new Object[]{isFirstEnabled, isSecondEnabled});
    }

}
