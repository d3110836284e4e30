/*
 * A builder callback that adds nothing: whatever its kind and argument, b returns the same value
 * on every call.
 */
package unnamed;

/**
 * The apply conditions of the codec level profiles (CodecLevelProfile kinds 3, 4, 9 and 10 pass
 * kinds 23, 22, 19 and 16; ProfileTask's ErrorCallback, a name that other files use for unrelated
 * lambdas). No file gives their conditions, so none is added: the level condition holds for every
 * stream of the profile's codec.
 */
public final class CodecLevelApplyConditions implements jp1 {
    /**
     * Only tells the instances apart; b never reads it.
     */
    public final byte kind;

    public CodecLevelApplyConditions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object conditions) {
        return vy5.a;
    }
}
