/*
 * Wraps a Koin SingleInstanceFactory built from the definition's bean and forwards every instance
 * call to it. The one instance it creates is shared by every later get until a drop clears it. The
 * superclass is given the same bean, but all instance state lives in the wrapped single.
 */
package unnamed;

import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.scope.Scope;

/**
 * Koin's SingleInstanceFactory: makes its definition's instance once and hands out the same one
 * after. The library's class is final, so this is an InstanceFactory that runs one.
 */
public class SingletonFactory extends InstanceFactory {
    public final SingleInstanceFactory single;

    public SingletonFactory(Definition definition) {
        super(definition.bean);
        this.single = new SingleInstanceFactory(definition.bean);
    }

    @Override
    public Object get(InstanceContext context) {
        return this.single.get(context);
    }

    @Override
    public boolean isCreated(InstanceContext context) {
        return this.single.isCreated(context);
    }

    @Override
    public void drop(Scope scope) {
        this.single.drop(scope);
    }

    @Override
    public void dropAll() {
        this.single.dropAll();
    }
}
