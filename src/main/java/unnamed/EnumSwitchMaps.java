/*
 * Builds lookup tables, sized to each enum's value count, that map an enum ordinal to a switch
 * case number. In both tables slot zero is set to case 1 and every other slot stays 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$SwitchedKind;
    public static final int[] $SwitchMap$unnamed$SwitchedMode;

    static {
        int[] kindMapping = new int[SwitchedKind.values().length];
        try {
            kindMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SwitchedKind = kindMapping;
        int[] modeMapping = new int[SwitchedMode.values().length];
        try {
            modeMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SwitchedMode = modeMapping;
    }
}
