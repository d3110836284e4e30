/*
 * Builds each module block into a Koin module, replaces any container already running, and starts
 * a new one with the Application registered as androidContext; rootScope then reads the root scope
 * of whatever container is current, so it needs start to have run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;

/**
 * Starts the process's Koin container: the Application as androidContext, and one module for
 * each module block of the files (a block registers its definitions into the DependencyModule it
 * is given).
 */
public final class DependencyContainer {
    private DependencyContainer() {
    }

    public static Koin start(Context application, List<Function1> moduleBlocks) {
        List<Module> modules = new ArrayList<Module>();
        // Each block gets its own fresh module, so an empty list still starts a container that
        // holds only the Application context.
        for (Function1 block : moduleBlocks) {
            // A ContainerBuilder is also a DependencyModule, so either kind of block takes it.
            DependencyModule module = new ContainerBuilder();
            block.invoke(module);
            modules.add(module.module);
        }
        // One container per Application: under Robolectric each test makes a new Application in
        // the same process, and Koin's global context would refuse a second start.
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            GlobalContext.INSTANCE.stopKoin();
        }
        KoinApplication app = KoinApplication.Companion.init();
        KoinExtKt.androidContext(app, application);
        app.modules(modules);
        GlobalContext.INSTANCE.startKoin(app);
        // getKoin returns the container just made global, the same one rootScope later reads.
        return app.getKoin();
    }

    /** The root scope of the started container, as the definitions see it. */
    public static wn4 rootScope() {
        return new wn4(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }
}
