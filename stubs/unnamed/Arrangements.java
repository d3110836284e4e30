package unnamed;

/** Stand-in for Compose's Arrangement presets that the files read (Arrangement.Top). */
public final class Arrangements {
    /**
     * This stub uses a plain string, while Compose's Arrangement.Top is an Arrangement.Vertical
     * object.
     */
    public static final String TOP = "Top";

    private Arrangements() {
    }
}
