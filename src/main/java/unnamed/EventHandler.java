/*
 * Bound callable whose invoke pushes its argument, cast to ItemEvent, onto the receiver ArrayStack
 * and returns Unit; the constructor passes the arity, receiver and metadata to TypedHandlerBase.
 */
package unnamed;

import kotlin.Unit;

public final class EventHandler extends TypedHandlerBase implements Consumer {
    @Override
    public final Object invoke(Object e) {
        // An argument that is not an ItemEvent throws ClassCastException before anything is added.
        ItemEvent event = (ItemEvent) e;
        ((ArrayStack) receiver).add(event);
        return Unit.INSTANCE;
    }

    public EventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
