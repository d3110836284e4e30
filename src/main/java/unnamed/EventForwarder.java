/*
 * Draw modifier node that passes each dispatched draw scope straight to its public handler.
 */
package unnamed;

public final class EventForwarder extends ModifierNode implements DrawModifierNode {
    public Consumer handler;

    @Override
    public final void onInit() {}

    @Override
    public final void dispatchEvent(ContentDrawScope scope) {
        handler.accept(scope);
    }
}
