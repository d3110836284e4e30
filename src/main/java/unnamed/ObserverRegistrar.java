/*
 * Registers itself with the owner's observer registry, calling attach() before adding itself to
 * the observers list.
 */
package unnamed;

public final class ObserverRegistrar extends ObservableBase {
    public ViewModelHost owner;

    @Override
    public final void registerWithHost() {
        ObserverRegistry observerRegistry = (ObserverRegistry) this.owner.registry;
        attach();
        observerRegistry.observers.add(this);
    }
}
