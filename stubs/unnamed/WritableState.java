package unnamed;

/** The writable side of Compose's MutableState. */
public interface WritableState {
    void setValue(Object value);
}
