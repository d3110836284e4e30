package unnamed;

/** Stand-in for Compose's Alignment presets that the files read (Alignment.Start, Alignment.CenterVertically). */
public final class SharedKeys {
    public static final String START = "Start";
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0.0f);

    private SharedKeys() {
    }
}
