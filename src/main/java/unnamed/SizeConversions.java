package unnamed;

/**
 * The string templates that Kotlin compiles to concatenation (toString of data classes, messages):
 * the pieces are joined in the order given.
 */
public final class SizeConversions {
    private SizeConversions() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String y(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat3(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String z(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** "index: 3, size: 2": each label followed by its number. */
    public static String formatPair(int index, int size, String indexLabel, String sizeLabel) {
        return indexLabel + index + sizeLabel + size;
    }

    /** A base name with an index appended, for trying names one after another. */
    public static String appendIndex(String base, int index) {
        return base + index;
    }
}
