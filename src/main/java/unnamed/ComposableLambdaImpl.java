/*
 * Only passes its key, tracking flag and block to ComposableLambda's constructor, adding no
 * behaviour of its own.
 */
package unnamed;

/**
 * The composable lambda under the name that some files build it by: the same key, tracking flag
 * and block as ComposableLambda.
 */
public class ComposableLambdaImpl extends ComposableLambda {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
