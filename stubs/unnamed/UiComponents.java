package unnamed;

/** Stand-in for Compose's focusGroup modifier; the stand-in host moves no focus, so the chain is kept as it is. */
public final class UiComponents {
    private UiComponents() {
    }

    public static Modifier focusGroup(Modifier modifier, FocusTarget properties) {
        return modifier;
    }
}
