package unnamed;

/**
 * Wraps one MutableState, fixed at construction, in its source field.
 */
public final class ValueHolder {
    public final MutableState source;

    public ValueHolder(MutableState mutableState) {
        this.source = mutableState;
    }
}
