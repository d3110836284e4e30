package unnamed;

/** Stand-in for Compose's padding modifiers. The stand-in measures nothing, so the chain is kept as it is. */
public final class Padding {
    private Padding() {
    }

    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static Modifier each(Modifier modifier, float start, float top, float end, int defaults) {
        return modifier;
    }
}
