/*
 * Gathers a state check and a settings row. The check throws a message-less IllegalStateException
 * when its condition is false. The row forwards the click, headline, modifier and trailing content
 * to ListItems.ListItem, with null as ListItem's second argument.
 */
package unnamed;

/**
 * media3's Assertions.checkState under the files' name: I throws when the state does not allow the
 * call (a flag set built already, a surface that could not join the sync group). The settings
 * lists call their row (tv-material's ListItem) k under the same name.
 */
public final class f4 {
    private f4() {
    }

    public static void I(boolean expression) {
        if (!expression) {
            // No message is attached, so the stack trace is the only clue to which check failed.
            throw new IllegalStateException();
        }
    }

    /**
     * A settings list row: clicking it runs onClick; the headline content, then the trailing
     * content (the mark of the current value). The enabled flag and the three slots after it are
     * left at their defaults by the callers (the defaults mask), as are the colours.
     */
    public static void k(hp1 onClick, kotlin.jvm.functions.Function2 headlineContent, Modifier modifier, boolean enabled, Object leadingContent, Object supportingContent,
            Object overlineContent, kotlin.jvm.functions.Function2 trailingContent, Composer composer, int changed, int defaults) {
        ListItems.ListItem(onClick, null, headlineContent, modifier, trailingContent, composer);
    }
}
