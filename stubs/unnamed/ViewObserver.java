package unnamed;

/** The observer half of a LayoutPair. */
public interface ViewObserver {
}
