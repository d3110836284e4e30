package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A fold step over a modifier chain, by kind. Kind 5 appends each element to a StringBuilder,
 * comma-separated, as Modifier's toString shows its chain.
 */
public final class FoldStep implements Function2 {
    public final byte kind;

    public FoldStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        StringBuilder builder = (StringBuilder) accumulated;
        if (builder.length() > 1) {
            builder.append(", ");
        }
        builder.append(element);
        return builder;
    }
}
