package unnamed;

/** Stand-in for Compose's fillMaxHeight. The stand-in measures nothing, so the chain is kept as it is. */
public final class Sizing {
    private Sizing() {
    }

    public static Modifier fillHeight(Modifier modifier, float fraction) {
        return modifier;
    }
}
