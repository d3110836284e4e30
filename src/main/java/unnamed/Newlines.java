/*
 * Shared constants built once in the static initializer: splitters for LF and CRLF line breaks,
 * plus a QueryEncoder made from LF.
 */
package unnamed;

public abstract class Newlines {
    public static final CharSequenceSplitter lf;
    public static final CharSequenceSplitter crlf;
    public static final QueryEncoder lfSource;

    static {
        CharSequenceSplitter of;
        CharSequenceSplitter of2;
        of = CharSequenceSplitter.of("\n");
        lf = of;
        of2 = CharSequenceSplitter.of("\r\n");
        crlf = of2;
        lfSource = new QueryEncoder("\n");
    }
}
