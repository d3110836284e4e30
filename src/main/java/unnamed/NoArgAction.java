/*
 * Gives a failed load a callback that does nothing and returns Unit, whatever kind it holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** kind 5 (the only one the files build): the live TV rows' load failed; the screen keeps what it shows. */
public final class NoArgAction implements Function0 {
    public final byte kind;

    public NoArgAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
