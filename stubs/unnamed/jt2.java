package unnamed;

/** A resolved font (Compose's platform typeface), as a FontResolver returns it. */
public interface jt2 {
}
