/*
 * Reuses an incoming TransformResult, or creates one for any other input, then sets its wrapper to
 * a new TypeWrapper around source on each call.
 */
package unnamed;

public final class ReceiverTransform extends ModifierNode implements Transformer {
    public TypeArgs source;

    @Override
    public final Object transform(Object e) {
        TransformResult result;
        if (e instanceof TransformResult) {
            result = (TransformResult) e;
        } else {
            result = null;
        }
        if (result == null) {
            result = new TransformResult();
        }
        result.wrapper = new TypeWrapper(this.source);
        return result;
    }
}
