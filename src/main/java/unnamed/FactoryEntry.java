/*
 * Registers a Definition's bean as an InstanceFactory by wrapping Koin's FactoryInstanceFactory.
 * Every lookup, creation check and drop is forwarded unchanged to the inner factory, so its
 * per-lookup creation rule applies as is.
 */
package unnamed;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

/**
 * Koin's FactoryInstanceFactory: makes a new instance for each lookup. The library's class is
 * final, so this is an InstanceFactory that runs one.
 */
public final class FactoryEntry extends InstanceFactory {
    public final FactoryInstanceFactory factory;

    /**
     * The superclass and the inner factory are both given definition.bean, so both describe the
     * same definition.
     */
    public FactoryEntry(Definition definition) {
        super(definition.bean);
        this.factory = new FactoryInstanceFactory(definition.bean);
    }

    @Override
    public Object get(InstanceContext context) {
        return this.factory.get(context);
    }

    @Override
    public boolean isCreated(InstanceContext context) {
        return this.factory.isCreated(context);
    }

    @Override
    public void drop(Scope scope) {
        this.factory.drop(scope);
    }

    @Override
    public void dropAll() {
        this.factory.dropAll();
    }
}
