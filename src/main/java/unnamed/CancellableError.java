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
     * Throwable's constructor calls fillInStackTrace while kind still reads 0, which records
     * nothing; once kind is set, the call is made again so that other kinds record their trace.
     */
    public CancellableError(String str, byte c) {
        super(str);
        this.kind = c;
        fillInStackTrace();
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
