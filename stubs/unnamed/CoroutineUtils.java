package unnamed;

/** Stand-in for Compose's onFocusChanged modifier; the stand-in host moves no focus, so no change is ever reported. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Modifier onFocusChanged(Modifier modifier, Consumer onFocusChanged) {
        // Returned unchanged; Compose's appends an element.
        return modifier;
    }
}
