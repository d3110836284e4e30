/*
 * Pairs a target version with the step that brings the stored values to it. The step receives the
 * editor to write with and the preferences to read the old values from.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * One step of a preference store's migration: the store version it brings the values to, and the
 * change that it writes (through an editor, reading the values as they stand).
 */
public final class PreferenceMigration {
    public final int version;
    public final Step action;

    public PreferenceMigration(int version, Step action) {
        this.version = version;
        this.action = action;
    }

    /** The change itself; SharedPreferenceStore.migrate applies the editor after it. */
    public interface Step {
        void migrate(SharedPreferences.Editor editor, SharedPreferences preferences);
    }
}
