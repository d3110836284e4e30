package unnamed;

/** Stand-in for Compose's focusRequester modifier; the stand-in host moves no focus, so the chain is kept as it is. */
public final class ImageTransform {
    private ImageTransform() {
    }

    public static Modifier focusRequester(Modifier modifier, FocusTarget requester) {
        // Compose's appends a requester element.
        return modifier;
    }
}
