package unnamed;

import androidx.work.testing.WorkManagerTestInitHelper;

/**
 * The Application that Robolectric runs the tests under (it takes Test + the manifest's
 * Application by name). On a device androidx.startup's InitializationProvider, declared in the
 * manifest, starts WorkManager before the Application's onCreate; Robolectric creates no manifest
 * providers, and WorkManager's static instance would outlive each test's Application, so each one
 * gets a test WorkManager of its own (in-memory database, synchronous executors) first.
 */
public class TestClientApplication extends ClientApplication {
    @Override
    public void onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(this);
        super.onCreate();
    }
}
