/*
 * Producer that calls owner.performAction() and returns Unit.INSTANCE; both switch branches do the
 * same, so mode does not change the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class VoidAction implements Producer {
    public final byte mode;
    public final ActionOwner owner;

    public VoidAction(ActionOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                owner.performAction();
                return Unit.INSTANCE;
            default:
                owner.performAction();
                return Unit.INSTANCE;
        }
    }
}
