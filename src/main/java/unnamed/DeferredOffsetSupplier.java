/*
 * Runs one of three ScrollState actions chosen by kind, which is fixed at construction: 0 resets
 * the state and returns Unit, 1 returns its anchor as a LongValue, and any other value returns the
 * current MessageHolder's offsetOf(0) as a LongValue.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredOffsetSupplier implements Supplier {
    public final byte kind;
    public final ScrollState state;

    @Override // unnamed.Supplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.reset();
                return Unit.INSTANCE;
            case 1:
                long anchor = this.state.anchor;
                return new LongValue(anchor);
            default:
                MessageHolder messageHolder = (MessageHolder) this.state.valueState.getValue();
                long offset;
                if (messageHolder != null) {
                    offset = messageHolder.offsetOf(0L);
                } else {
                    // Without a MessageHolder, this fixed value is returned.
                    offset = 9205357640488583168L;
                }
                return new LongValue(offset);
        }
    }

    public DeferredOffsetSupplier(ScrollState scrollState, byte b) {
        this.kind = b;
        this.state = scrollState;
    }
}
