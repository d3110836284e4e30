/*
 * Composable content that renders one label from a string resource formatted with a one-based
 * number, so index 0 shows as 1.
 */
package unnamed;

public final class IndexedLabelContent implements CoroutineLambda {
    public final int index;

    public IndexedLabelContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When composer.Q, given the low bits of the second argument, returns true, the text is
        // emitted through om5.b; otherwise composer.T() is called.
        if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
            om5.b(ComposeHelpers.getFormattedString(
                    2131886320,
                    new Object[] {index + 1},
                    composer),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070);
        }
        else {
            composer.T();
        }

        return vy5.a;
    }
}
