package unnamed;

import androidx.work.testing.WorkManagerTestInitHelper;

/**
 * The Application that Robolectric runs the tests under (it takes Test + the manifest's
 * Application by name). On a device androidx.startup's InitializationProvider, declared in the
 * manifest, starts WorkManager before the Application's onCreate; Robolectric creates no manifest
 * providers, and WorkManager's static instance would outlive each test's Application, so each one
 * gets a test WorkManager of its own (in-memory database, synchronous executors) first. The
 * default scope of koin-compose, which the screens' Compose content (the toolbar) resolves from, is
 * made once per process, as Compose's local defaults are: each test's container makes it anew.
 */
public class TestClientApplication extends ClientApplication {
    @Override
    public void onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(this);
        ((CachedValueHolder) KoinScopeHolder.koinContextKey.defaultValue()).cached = null;
        super.onCreate();
    }
}
