package unnamed;

/** Compose runtime helpers that the files call through this name. */
public final class ComposeUtils {
    /** Bit 0 of each parameter's 3-bit slot in a changed mask (slots start at bit 1). */
    private static final int CHANGED_LOW_BITS = 0b0010010010010010010010010010010;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;

    private ComposeUtils() {
    }

    /** Modifier.then: the empty chain drops out, else the two are joined in order. */
    public static Modifier combine(Modifier first, Modifier second) {
        if (second instanceof ListItemDefaults) {
            return first;
        }
        if (first instanceof ListItemDefaults) {
            return second;
        }
        return new CombinedModifier(first, second);
    }

    /**
     * The changed mask a restart passes on: a parameter known same or different becomes "same"
     * (the restart reuses the values it captured), a static one stays static. (Some files called
     * it Bits.changedFlags, updateChangedFlags, updateFlags or computeChanged.)
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return flags & ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS) | (low | high >> 1) | (low << 1 & high);
    }

    /** One step of a data class's hashCode over a float: (accumulated + bits) * multiplier. */
    public static int hash(float value, int accumulated, int multiplier) {
        return (accumulated + Float.floatToIntBits(value)) * multiplier;
    }

    public static int floatHash(float value, int accumulated, int multiplier) {
        return hash(value, accumulated, multiplier);
    }

    public static int hashFloat(float value, int accumulated, int multiplier) {
        return hash(value, accumulated, multiplier);
    }

    public static int mixHash(float value, int accumulated, int multiplier) {
        return hash(value, accumulated, multiplier);
    }

    public static int combineHash(float value, int accumulated, int multiplier) {
        return hash(value, accumulated, multiplier);
    }

    /** The start of a data class's toString: a + b + c + d + e, to be continued by the caller. */
    public static StringBuilder builderOf(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder stringBuilderOf(String a, float b, String c, float d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static StringBuilder floatStringBuilder(String a, float b, String c, float d, String e) {
        return builderOf(a, b, c, d, e);
    }

    /** The end of a data class's toString: builder + value + tail. */
    public static String appendLong(StringBuilder builder, long value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** A one-field value class's toString: prefix + value + suffix. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Equality of two packed value-class longs (a value class's equals-impl0). */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** LazyListScope.item: adds one item, its composable content, at the end of the list. */
    public static void addItem(ScopeBuilder scope, Object content) {
        scope.items.add(content);
    }

    /**
     * remember { MutableInteractionSource() } after the caller read an empty slot: makes the
     * clickable's event bus and stores it in that slot.
     */
    public static SuspendingEventBus rememberInteractionSource(Composer composer) {
        SuspendingEventBus bus = new SuspendingEventBus();
        composer.updateRememberedValue(bus);
        return bus;
    }

    // ---- Density's default conversions (packed DpSize/Size: width's float bits high, height's
    // low; the all-NaN pair is Unspecified; a packed sp TextUnit is UnitType.pack(1 << 32, v)) ----

    private static final long UNSPECIFIED_SIZE = 0x7FC000007FC00000L;

    /** Dp.roundToPx: rounded pixels, an infinite size staying infinite (Constraints.Infinity). */
    public static int roundFloatToPx(float dp, Density density) {
        float px = density.toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** DpSize.toSize. */
    public static long roundSizeToPx(long dpSize, Density density) {
        if (dpSize == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        return LongValue.pack(density.toPx(LongValue.x(dpSize)), density.toPx(LongValue.y(dpSize)));
    }

    /** TextUnit.toDp for an sp value: the value times the font scale. */
    public static float sizeToDp(long sp, Density density) {
        if ((sp & 0xFF00000000L) != 1L << 32) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * density.getFontScale();
    }

    /** Size.toDpSize. */
    public static long sizeToDpSize(long size, Density density) {
        if (size == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        return LongValue.pack(LongValue.x(size) / density.getDensity(), LongValue.y(size) / density.getDensity());
    }

    /** TextUnit.toPx: the sp value as dp, then as pixels. */
    public static float sizeToPx(long sp, Density density) {
        return density.toPx(sizeToDp(sp, density));
    }

    /** Float.toSp for pixels: an sp TextUnit of px / (fontScale * density). */
    public static long packSp(float px, Density density) {
        return UnitType.pack(1L << 32, px / (density.getFontScale() * density.getDensity()));
    }

    /** A string template's tail: appends the four parts in order (null as "null"). */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
