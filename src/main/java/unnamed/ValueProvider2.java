/*
 * Supplies a value from a ComposeScope, chosen by mode.
 */
package unnamed;

public final class ValueProvider2 implements ValueSource {
    public final byte mode;
    public final ComposeScope source;

    public ValueProvider2(ComposeScope scope, byte mode) {
        this.mode = mode;
        this.source = scope;
    }

    @Override
    public final Object resolve() {
        byte mode = this.mode;
        ComposeScope source = this.source;
        // Modes 0 and 2 read the scope's current state value. Mode 1 and any other mode ask the
        // scope to create a value.
        switch (mode) {
            case 0:
                return source.state.getValue();
            case 1:
                return source.createValue();
            case 2:
                return source.state.getValue();
            default:
                return source.createValue();
        }
    }
}
