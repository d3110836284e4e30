package unnamed;

import java.util.Collections;

import android.app.Application;

import kotlin.jvm.functions.Function1;

/**
 * The program's Application: starts the DI container when the process starts, with the files'
 * module blocks that are in the build. The blocks (MultiCaseFunction kinds 6 and 11 and
 * TypedHandler's) are not yet: what they register needs the program's own classes. Till they
 * are, the container holds the Application alone, which the definitions resolve as their context.
 */
public final class ClientApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DependencyContainer.start(this, Collections.<Function1>emptyList());
    }
}
