package unnamed;

/**
 * Compose's TextUnitType boxed: the unit's bits as they sit in a packed TextUnit (0 unspecified,
 * 1 << 32 sp, 2 << 32 em), with the packed-form helpers.
 */
public final class UnitType {
    public final long type;

    public UnitType(long type) {
        this.type = type;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    /** A TextUnit of the given unit type and value: the type's bits over the value's float bits. */
    public static long pack(long unitType, float value) {
        return unitType | ((long) Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
