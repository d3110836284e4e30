package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stores a type code truncated to a byte; values outside -128..127 wrap.
 */
public abstract class AbstractTypedNode extends RestrictedSuspendCoroutine implements TypedFunction {
    public final byte typeCode;

    public AbstractTypedNode(int i, Continuation continuation) {
        super(continuation);
        this.typeCode = (byte) i;
    }

    @Override // unnamed.TypedFunction
    public final int getTypeCode() {
        return this.typeCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Without a completion, rendered as a lambda description instead of the default text.
        if (this.completion == null) {
            ReflectionSupport.factory.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
