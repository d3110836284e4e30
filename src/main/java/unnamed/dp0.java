/*
 * Appends a single element carrying both the tag and the selected flag with then, keeping the
 * given modifier's elements ahead of it.
 */
package unnamed;

/**
 * The settings rows' modifier helper: s tags a row (its test tag) and marks it selected when it
 * shows the current value, on top of the given modifier.
 */
public final class dp0 {
    private dp0() {
    }

    public static Modifier s(Modifier modifier, String tag, boolean selected, Composer composer, int changed) {
        return modifier.then(new SemanticsElement(tag, selected));
    }
}
