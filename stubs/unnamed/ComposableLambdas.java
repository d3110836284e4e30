package unnamed;

/**
 * Compose's rememberComposableLambda under the names the files call it by (rememberLambda,
 * remember, composableLambda, composable, lambda, K): the wrapper is remembered in the caller's
 * group and takes the newest lambda on each pass.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The wrapper is always tracked here, while Compose's rememberComposableLambda takes tracked
     * as an argument.
     */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableLambda lambda;
        if (remembered == DefaultHolder.DEFAULT) {
            lambda = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) remembered;
            lambda.update(block);
        }
        return lambda;
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableLambda K(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
