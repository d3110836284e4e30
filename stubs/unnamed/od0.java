package unnamed;

/**
 * Compose's ComposableLambdaImpl under the name the music player and popup files use: the
 * stand-in's ComposableLambda.
 */
public final class od0 extends ComposableLambda {
    public od0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
