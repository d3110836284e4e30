/*
 * Holds a default style and a padding of 16, 10, 16 and 10. It builds an x10 from six long values,
 * where each value flagged in a bit mask is replaced by the matching field of the za0 that the
 * composer returns for key ab0.a.
 */
package unnamed;

public abstract class DefaultSpacing {
    public static final fh4 defaultStyle = gh4.a;
    public static final qp3 contentPadding = new qp3(16.0f, 10.0f, 16.0f, 10.0f);

    // Each set bit of defaultsMask takes the scheme's value instead of the matching argument.
    public static x10 createWithDefaults(long first, long second, long third, long fourth, long fifth, long sixth, Composer composer, int defaultsMask) {
        // Example: defaultsMask 5 (bits 1 and 4) takes first and third from the za0 fields c and
        // e, and keeps the other four arguments as passed.
        long resolvedFirst = (defaultsMask & 1) != 0 ? ((za0) composer.j(ab0.a)).c : first;
        long resolvedSecond = (defaultsMask & 2) != 0 ? ((za0) composer.j(ab0.a)).d : second;
        long resolvedThird = (defaultsMask & 4) != 0 ? ((za0) composer.j(ab0.a)).e : third;
        long resolvedFourth = (defaultsMask & 8) != 0 ? ((za0) composer.j(ab0.a)).f : fourth;
        long resolvedFifth = (defaultsMask & 16) != 0 ? ((za0) composer.j(ab0.a)).g : fifth;
        long resolvedSixth = (defaultsMask & 32) != 0 ? ((za0) composer.j(ab0.a)).h : sixth;
        return new x10(resolvedFirst, resolvedSecond, resolvedThird, resolvedFourth, resolvedFifth, resolvedSixth);
    }
}
