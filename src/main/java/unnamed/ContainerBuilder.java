/*
 * Gives the module blocks add as another name for register, and exposes the module's mappings,
 * read once by a field initializer that runs after DependencyModule's construction has finished.
 */
package unnamed;

import java.util.Map;

import org.koin.core.instance.InstanceFactory;

/**
 * DependencyModule (Koin's Module) under the names the TypedHandler module blocks use: add
 * registers an entry, and mappings is the module's own index from key to entry, which those
 * blocks also fill by hand for the types an entry is bound to.
 */
public final class ContainerBuilder extends DependencyModule {
    public final Map mappings = this.module.getMappings();

    public final void add(InstanceFactory entry) {
        register(entry);
    }
}
