/*
 * Adapts a Consumer to a two-argument call. Kind 0 passes an ItemScope to the consumer and returns
 * its result as ItemContent; kind 1 shows the consumer's content for a UiState and returns the
 * unit value.
 */
package unnamed;

public final class ActionHandler implements PairFunction {
    public final byte kind;
    public final Consumer handler;

    public ActionHandler(Consumer r) {
        this.kind = 0;
        this.handler = r;
    }

    @Override // unnamed.PairFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ItemScope scope = (ItemScope) obj;
                ((Integer) obj2).intValue();
                scope.getClass();
                return (ItemContent) this.handler.accept(scope);
            default:
                UiState uq = (UiState) obj;
                ((Integer) obj2).getClass();
                HandlerContent.show(this.handler, uq, RecomposeFlags.update(1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The int argument is ignored; this constructor exists only to select kind 1.
     */
    public ActionHandler(Consumer r, int i) {
        this.kind = 1;
        this.handler = r;
    }
}
