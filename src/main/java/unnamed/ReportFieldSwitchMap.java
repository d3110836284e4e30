/*
 * Maps ReportField ordinals to the case numbers 1 to 3 for the three settings fields; every other
 * ordinal is left at 0.
 */
package unnamed;

import org.acra.ReportField;

public abstract class ReportFieldSwitchMap {

    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        int[] map = new int[ReportField.values().length];
        // A constant missing from the enum at run time throws NoSuchFieldError; catching it leaves
        // that entry at 0.
        try {
            map[ReportField.SETTINGS_SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportField.SETTINGS_SECURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportField.SETTINGS_GLOBAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$acra$ReportField = map;
    }
}
