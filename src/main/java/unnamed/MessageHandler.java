/*
 * Gives every startup message button one shape. get runs the button's effect and returns Unit, and
 * NONE is a handler whose get does nothing.
 */
package unnamed;

import kotlin.Unit;

/** What a startup message's button does: a Function0 (Supplier's names). */
public interface MessageHandler extends Supplier {
    /** The handler of a message that only goes away when acknowledged. */
    MessageHandler NONE = new MessageHandler() {
        @Override
        public Object get() {
            return Unit.INSTANCE;
        }
    };
}
