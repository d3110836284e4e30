/*
 * Consumer whose behaviour is fixed by kind. Kinds 0 to 2 store StateThunks.of(action) into the
 * given ValueHolder. Kind 3 calls the supplier only for its effect. Any other kind returns the
 * supplier's result cast to ProviderResult. Kinds 0 to 3 return the unit value.
 */
package unnamed;

public final class ValueSetterAction implements Consumer {
    public final byte kind;
    public final Supplier action;

    public ValueSetterAction(Supplier action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // unnamed.Consumer
    public final Object accept(Object obj) {
        switch (this.kind) {
            case 0:
                ValueHolder holder = (ValueHolder) obj;
                // getClass throws on a null holder before the value is replaced.
                holder.getClass();
                holder.value = StateThunks.of(this.action);
                return UnitValue.INSTANCE;
            case 1:
                ValueHolder holder2 = (ValueHolder) obj;
                holder2.getClass();
                holder2.value = StateThunks.of(this.action);
                return UnitValue.INSTANCE;
            case 2:
                ValueHolder holder3 = (ValueHolder) obj;
                holder3.getClass();
                holder3.value = StateThunks.of(this.action);
                return UnitValue.INSTANCE;
            case 3:
                ((ActionScope) obj).getClass();
                this.action.get();
                return UnitValue.INSTANCE;
            default:
                // The scope is cast but unused; a wrong argument type still fails here.
                BuilderScope scope = (BuilderScope) obj;
                return (ProviderResult) this.action.get();
        }
    }
}
