/*
 * Calls an OptionList with a boxed index for the call's side effect alone. apply unboxes its
 * argument, passes it to source.get and discards what get returns. It always returns null. The
 * mode byte picks a switch branch, but every branch, the default included, makes the same call, so
 * any mode gives the same result.
 */
package unnamed;

/**
 * Function that looks up the given index in an {@link OptionList} and
 * returns null.
 */
public final class IndexLookupFunction implements Consumer {

    /**
     * Set once by the constructor. Any value outside 0 to 18 reaches the default branch, which
     * does the same as the numbered ones.
     */
    public final byte mode;

    public final OptionList source;

    public IndexLookupFunction(OptionList source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object value) {
        // The argument must be a Number: null throws NullPointerException and any other type
        // throws ClassCastException. A Long or Double is narrowed by intValue, so 3.9 becomes
        // index 3.
        int index = ((Number) value).intValue();
        switch (mode) {
            case 0:
                source.get(index);
                return null;
            case 1:
                source.get(index);
                return null;
            case 2:
                source.get(index);
                return null;
            case 3:
                source.get(index);
                return null;
            case 4:
                source.get(index);
                return null;
            case 5:
                source.get(index);
                return null;
            case 6:
                source.get(index);
                return null;
            case 7:
                source.get(index);
                return null;
            case 8:
                source.get(index);
                return null;
            case 9:
                source.get(index);
                return null;
            case 10:
                source.get(index);
                return null;
            case 11:
                source.get(index);
                return null;
            case 12:
                source.get(index);
                return null;
            case 13:
                source.get(index);
                return null;
            case 14:
                source.get(index);
                return null;
            case 15:
                source.get(index);
                return null;
            case 16:
                source.get(index);
                return null;
            case 17:
                source.get(index);
                return null;
            case 18:
                source.get(index);
                return null;
            default:
                source.get(index);
                return null;
        }
    }
}
