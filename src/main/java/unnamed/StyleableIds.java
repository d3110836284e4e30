/*
 * Holds three int arrays of resource ids, filled once in the static block; the order inside each
 * array is fixed there.
 */
package unnamed;

public abstract class StyleableIds {

    public static final int[] itemAttrs;
    public static final int[] rowAttrs;

    public static final int[] indicatorAttrs;

    static {
        itemAttrs = new int[]{16842927, 16843028,
            16843029, 2130968905, 2130968906,
            2130968907, 2130968908, 2130969002, 2130969527};
        rowAttrs = new int[]{2130969171, 2130969314};
        indicatorAttrs = new int[]{2130968756, 2130969170};
    }
}
