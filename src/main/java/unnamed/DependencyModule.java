/*
 * Holds one Koin Module built with createdAtStart false, so nothing is made eagerly; register adds
 * a factory under its primary type only.
 */
package unnamed;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

/**
 * Koin's Module, as the module definitions fill it. The library's class is final, so this carries
 * one; DependencyContainer starts Koin with it.
 */
public class DependencyModule {
    public final Module module = new Module(false);

    /** Indexes factory under its definition's type, qualifier and scope, as Koin's single does. */
    public final void register(InstanceFactory factory) {
        this.module.indexPrimaryType(factory);
    }
}
