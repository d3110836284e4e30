/*
 * Consumer that writes a colour-derived number into a MutableState as a long. A kind byte is
 * stored and switched on, but all fourteen branches (0 through 12 and the default) run the same
 * statement, so the kind never changes the result.
 */
package unnamed;

import kotlin.Unit;

public final class LongValueSetter implements Consumer {
    /**
     * Set by the constructor and read only by the switch in accept.
     */
    public final byte kind;
    public final MutableState target;

    public LongValueSetter(MutableState target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object accept(Object argument) {
        // Each branch casts the argument to ColorUtils2, converts its value with ColorUtils.toInt,
        // widens the result to long, stores it and returns Unit.INSTANCE; any other argument type
        // throws ClassCastException.
        byte kind = this.kind;
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Widening from int to long keeps the sign, so an int of -1 is stored as -1L, not
                // as 4294967295.
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 1:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 2:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 3:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 4:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 5:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 6:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 7:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 8:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 9:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 10:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 11:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            case 12:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
            default:
                target.setValue((long) ColorUtils.toInt(((ColorUtils2) argument).value));
                return result;
        }
    }
}
