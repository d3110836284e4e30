/*
 * Acts as a Supplier that does one job for a BaseActivity, picked by the type byte fixed at
 * construction. Type 0 reports the activity fully drawn, 1 builds a LazyViewModel over the
 * activity's view-model store, 2 registers a new EventBusObserver, and 3 builds a
 * SavedStateViewModelFactory. Any other value builds a BackCallbackRegistry.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.SavedStateViewModelFactory;
import kotlin.Unit;

public final class ActivityCallback implements Supplier {
    public final byte type;
    public final BaseActivity activity;

    public ActivityCallback(BaseActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The nested type-0 callback runs reportFullyDrawn and returns Unit each time it
                // is invoked.
                return new LazyViewModel(activity.viewModelStore, new ActivityCallback(activity, (byte)0));
            case 2: {
                EventBusObserver observer = new EventBusObserver();
                activity.getObserverRegistry().register(observer);
                return observer;
            }
            case 3:
                // A null intent gives null default arguments rather than calling getExtras on
                // null.
                return new SavedStateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            default: {
                BackCallbackRegistry callbackRegistry = new BackCallbackRegistry(new BackCallbackAdapter(activity, (byte)1));
                // Below API 33 the registry is returned without being attached to the dispatcher.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread
                    if (!MetadataParser.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Here the attach happens later on the main looper, so the registry may be
                        // returned before it is attached.
                        new Handler(Looper.getMainLooper()).post(new RunnableTask(activity, callbackRegistry, (byte)9));
                    } else {
                        activity.dispatcher.addObserver(new ObserverAdapter(callbackRegistry, activity, (byte)0));
                    }
                }
                return callbackRegistry;
            }
        }
    }
}
