/*
 * Base continuation that stores a small integer kind, narrowed to a byte. It renders as a lambda
 * description when it has no completion continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ByteKindedState extends ContinuationBase implements Kinded {
    public final byte kind;

    public ByteKindedState(int kind, Continuation completion) {
        super(completion);
        this.kind = (byte) kind;
    }

    @Override
    public int getKind() {
        return kind;
    }

    @Override
    public String toString() {
        return completion == null ? LambdaRenderer.renderLambdaToString(this) : super.toString();
    }
}
