/*
 * Wraps an hh1 block in the s60 base together with a context, a buffer capacity and an overflow
 * mode; d builds a copy with new settings around the same block, and e returns that block.
 */
package unnamed;

public final class ContextChannelFlow extends s60 {
    // Bits of mask select defaults: 2 for the context, 4 for the capacity, 8 for the overflow mode
    public ContextChannelFlow(hh1 block, im0 context, int capacity, z00 onBufferOverflow, int mask) {
        // With mask 6 the capacity becomes -3 and the context z81.q while the given overflow mode
        // is kept; with mask 0 all three arguments are used as passed.
        super((mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? z00.SUSPEND : onBufferOverflow,
                (mask & 2) != 0 ? z81.q : context, block);
    }

    @Override
    public final q60 d(im0 context, int capacity, z00 onBufferOverflow) {
        // Reuses t, the block held by the base, so only the three settings differ in the copy.
        return new ContextChannelFlow(capacity, onBufferOverflow, context, t);
    }

    @Override
    public final hh1 e() {
        return t;
    }

    public ContextChannelFlow(int capacity, z00 onBufferOverflow, im0 context, hh1 block) {
        super(capacity, onBufferOverflow, context, block);
    }
}
