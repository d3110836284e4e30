/*
 * A Function1 that writes the wrapped provider and the stored error into the ResultHolder2 it is
 * invoked with, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetResultAction implements Function1 {
    public final byte variant;
    public final ValueProvider provider;
    public final Exception error;

    public SetResultAction(ValueProvider provider, Exception error, byte variant) {
        this.variant = variant;
        this.provider = provider;
        this.error = error;
    }

    @Override
    public final Object invoke(Object arg) {
        byte variant = this.variant;
        Unit unit = UnitValue.INSTANCE;
        Exception error = this.error;
        ValueProvider provider = this.provider;
        // Any argument other than a ResultHolder2 makes this cast throw ClassCastException.
        ResultHolder2 holder = (ResultHolder2)arg;
        // Both branches do the same thing, so every variant writes the same value and error.
        switch (variant) {
            case 0: {
                holder.value = RefUtils.wrap(provider);
                // A null error is stored as it is, overwriting any error the holder had before.
                holder.error = error;
                return unit;
            }
            default: {
                holder.value = RefUtils.wrap(provider);
                holder.error = error;
                return unit;
            }
        }
    }
}
