package unnamed;

public final class BoundLongSupplier implements LongSource {
    public final byte kind;
    public final PairSource source;

    /**
     * Kind 0 selects the first value of the pair, anything else the second.
     */
    public BoundLongSupplier(PairSource src, byte kind) {
        this.kind = kind;
        this.source = src;
    }

    @Override
    public final long get() {
        byte kind = this.kind;
        PairSource source = this.source;
        // kind 0 reads the first value of the current pair, any other kind the second
        switch (kind) {
            case 0:
                // The current pair is read again on every call.
                return LongValue2.toLong(source.provider.current().first);
            default:
                return LongValue2.toLong(source.provider.current().second);
        }
    }
}
