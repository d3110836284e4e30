package unnamed;

/**
 * Compose's ComposableLambdaImpl under the name the settings screens, buttons and text fields use:
 * the stand-in's ComposableLambda.
 */
public final class ContentLambda extends ComposableLambda {
    public ContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
