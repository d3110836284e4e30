package unnamed;

public final class CancellableError extends Throwable {
    public final byte kind;

    /**
     * Kinds 0 to 2 return this without recording a stack trace, which keeps creation cheap; other
     * kinds record it.
     */
    @Override
    public Throwable fillInStackTrace() {
        switch (kind) {
            case 0:
                return   lockFirst();
            case 1:
                return   lockSecond();
            case 2:
                return   lockThird();
            default:
                return   super.fillInStackTrace();
        }
    }

    /**
     * kind is set before super because Throwable's constructor calls fillInStackTrace, which reads
     * it.
     */
    public CancellableError(String str, byte c) {
        this.kind = c;
        super(str);
    }

    private final synchronized Throwable lockFirst() {
        return this;
    }

    private final synchronized Throwable lockSecond() {
        return this;
    }

    private final synchronized Throwable lockThird() {
        return this;
    }

}
