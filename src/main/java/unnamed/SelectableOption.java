package unnamed;

/** One choice of an option menu. */
public interface SelectableOption {
}
