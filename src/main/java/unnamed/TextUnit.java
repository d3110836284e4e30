/*
 * Text size packed into a long. The low 32 bits hold a float's bits, and bits 32 to 39 index a
 * three-entry unit table for unspecified, sp and em. Equality compares the raw long, and toString
 * decodes the unit and value.
 */
package unnamed;

public final class TextUnit {
    /**
     * The unit entries are 0, 1<<32 and 2<<32, matching the values the unit bits can select.
     */
    public static final UnitType[] unitTable = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
    public static final long Unspecified = UnitType.pack(0L, Float.NaN);
    public final long packedValue;

    /**
     * Compares raw bits, so two Unspecified values with the same NaN bits are equal.
     */
    public static final boolean valuesEqual(long value, long other) {
        return value == other;
    }

    // Bits 32-39 select the unit type
    public static final long getUnitType(long value) {
        // An index above 2 throws ArrayIndexOutOfBoundsException. Example: 0x141800000 gives index
        // 1, so the unit is sp.
        return unitTable[(int) ((value & 0xff00000000L) >>> 32)].type;
    }

    public static final float getRawValue(long value) {
        // Example: low bits 0x41800000 give 16.0, so 0x141800000 prints as "16.0.sp".
        return Float.intBitsToFloat((int) (4294967295L & value));
    }

    public static String toDisplayString(long value) {
        long unitType = getUnitType(value);
        if (UnitType.isSame(unitType, 0L)) {
            return "Unspecified";
        }
        if (UnitType.isSame(unitType, 4294967296L)) {
            return getRawValue(value) + ".sp";
        }
        if (UnitType.isSame(unitType, 8589934592L)) {
            return getRawValue(value) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TextUnit)) {
            return false;
        }
        // Compares the packed long, so the unit and the value bits must both match.
        return this.packedValue == ((TextUnit)other).packedValue;
    }

    @Override
    public final int hashCode() {
        return LongHasher.hash(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }

    public TextUnit(long value) {
        this.packedValue = value;
    }
}
