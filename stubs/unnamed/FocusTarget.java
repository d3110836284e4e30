package unnamed;

/** Stand-in for Compose's focus requester as the search screen holds it; the stand-in host moves no focus, so it carries nothing. */
public final class FocusTarget {
    public static final FocusTarget DEFAULT = new FocusTarget();
}
