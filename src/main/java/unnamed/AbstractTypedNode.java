package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

/**
 * Stores a type code truncated to a byte; values outside -128..127 wrap. Kotlin's
 * RestrictedSuspendLambda: TypedFunction is Kotlin's FunctionBase, the type code its arity.
 */
public abstract class AbstractTypedNode extends RestrictedSuspendCoroutine implements FunctionBase {
    public final byte typeCode;

    public AbstractTypedNode(int i, Continuation continuation) {
        super(continuation);
        this.typeCode = (byte) i;
    }

    @Override // kotlin.jvm.internal.FunctionBase
    public final int getArity() {
        return this.typeCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Without a completion, rendered as a lambda description instead of the default text.
        if (getCompletion() == null) {
            // Kotlin's Reflection reads its own factory (ReflectionSupport.factory) as it renders.
            return LambdaRenderer.renderLambdaToString(this);
        }
        return super.toString();
    }
}
