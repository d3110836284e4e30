/*
 * Tests the preference store's versioned migration and the crash report writer. The migration test
 * runs the same three-step plan twice on one store, first with no version stored and then reset to
 * version 1. It reads the "steps" string to see which steps ran and in what order. The report test
 * writes one report with logs on and one with logs off, and compares where the section headers and
 * contents sit in the text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.acra.ReportField;
import org.acra.data.CrashReportData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's preference store over shared preferences, and the crash report (area app-settings). */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsStoreTest {
    /** Appends its version to the "steps" value, so the value shows which steps ran in what order. */
    private static PreferenceMigration step(int version) {
        // Each step reads the current value before appending to it. An empty start gives just the
        // version, and later steps see earlier steps' writes.
        return new PreferenceMigration(version, (editor, preferences) -> editor.putString("steps", preferences.getString("steps", "") + version));
    }

    private static void migrateTo3(SharedPreferenceStore store) {
        // The steps are added out of order (3, 1, 2), so the result shows that the store runs them
        // by version.
        store.migrate(new Consumer() {
            @Override
            public Object accept(Object arg) {
                MigrationBuilder builder = (MigrationBuilder) arg;
                builder.version = 3;
                builder.migrations.add(step(3));
                builder.migrations.add(step(1));
                builder.migrations.add(step(2));
                return null;
            }
        });
    }

    /**
     * A store with no version takes the target without running a step; one at version 1 runs the
     * steps above it, oldest first, and ends at the target. A boolean goes through the store's edit
     * action and reads back by its setting.
     */
    @Test
    public void migrationRunsTheStepsAboveTheStoredVersion() {
        SharedPreferences shared = RuntimeEnvironment.getApplication().getSharedPreferences("settings-store", 0);
        UserDataStore store = new UserDataStore(shared);
        migrateTo3(store);
        assertEquals(3, store.getObject(SharedPreferenceStore.VERSION_KEY));
        // With no version stored, the store takes the target directly and runs no step.
        assertFalse(shared.contains("steps"));

        store.setVersion(SharedPreferenceStore.VERSION_KEY, 1);
        migrateTo3(store);
        // From version 1, step 1 is skipped, step 2 writes "2", and step 3 appends to give "23".
        assertEquals("23", shared.getString("steps", null));
        assertEquals(3, store.getObject(SharedPreferenceStore.VERSION_KEY));

        store.putBoolean("enabled", true);
        // The key's default is false, so reading true shows the value written by putBoolean.
        assertTrue((Boolean) store.getObject(PreferenceKeys.create("enabled", false)));
    }

    /** A crash report carries its stack trace, then its log, or "Logs are disabled" when the setting is off. */
    @Test
    public void crashReportWritesTheLogOnlyWhenTheSettingIsOn() {
        CrashReportData report = new CrashReportData();
        report.put(ReportField.STACK_TRACE, "java.lang.IllegalStateException: boom");
        report.put(ReportField.LOGCAT, "E/Player: no decoder");
        ReportBuilder on = new ReportBuilder();
        new ReportLogWriter(new ReportData(report), new ReportSettings(true)).accept(on);
        String text = on.toString();
        assertTrue(text.startsWith("***Stack Trace***: "));
        // The stack trace's text comes before the logcat header, and the header before the log's
        // text.
        assertTrue(text.indexOf("boom") < text.indexOf("***Logcat***: "));
        assertTrue(text.indexOf("***Logcat***: ") < text.indexOf("no decoder"));

        ReportBuilder off = new ReportBuilder();
        new ReportLogWriter(new ReportData(report), new ReportSettings(false)).accept(off);
        // With logs off, the header is followed by the placeholder and the log text is absent.
        assertTrue(off.toString().contains("***Logcat***: Logs are disabled"));
        assertFalse(off.toString().contains("no decoder"));
    }
}
