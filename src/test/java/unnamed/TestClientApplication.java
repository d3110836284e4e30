/*
 * Prepares each test's Application in a fixed order. The crash handler is set before the base
 * context is attached. Then onCreate starts the test WorkManager and clears the koin-compose cache
 * before ClientApplication's own onCreate runs.
 */
package unnamed;

import android.content.Context;

import androidx.work.testing.WorkManagerTestInitHelper;

/**
 * The Application that Robolectric runs the tests under (it takes Test + the manifest's
 * Application by name). On a device androidx.startup's InitializationProvider, declared in the
 * manifest, starts WorkManager before the Application's onCreate; Robolectric creates no manifest
 * providers, and WorkManager's static instance would outlive each test's Application, so each one
 * gets a test WorkManager of its own (in-memory database, synchronous executors) first. The
 * default scope of koin-compose, which the screens' Compose content (the toolbar) resolves from, is
 * made once per process, as Compose's local defaults are: each test's container makes it anew.
 * The crash reporter hands a crash on to the handler that was there before it, on a device the
 * platform's own; a JVM has none, and without one the reporter ends the process (the test run), so
 * each test's reporter is put over one that prints the crash, as the platform logs it.
 */
public class TestClientApplication extends ClientApplication {
    private static final Thread.UncaughtExceptionHandler PLATFORM_HANDLER = (thread, e) -> {
        System.err.println("FATAL EXCEPTION: " + thread.getName());
        e.printStackTrace();
    };

    @Override
    protected void attachBaseContext(Context base) {
        // Set before super, so any reporter ClientApplication installs afterwards finds this
        // handler beneath it.
        Thread.setDefaultUncaughtExceptionHandler(PLATFORM_HANDLER);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so any WorkManager use there already finds the test
        // instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(this);
        ((CachedValueHolder) KoinScopeHolder.koinContextKey.defaultValue()).cached = null;
        super.onCreate();
    }
}
