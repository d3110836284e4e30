/*
 * Static forwarders: createViewModel hands a class reference, a store, extras and a Koin scope to
 * Koin's resolveViewModel, and error and warn write to Android's log with the tag unchanged.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * koin-android's resolveViewModel, as the fragments' view model factories call it; and media3's
 * Log.e and Log.w, which the files reach under the same name.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /**
     * The view model of type kept in store, made from its Koin definition in scope (with extras,
     * such as the fragment's arguments) when the store holds none yet.
     */
    public static Object createViewModel(ClassReference type, ViewModelStore store, CreationExtras extras, KoinScope scope) {
        // The class reference becomes a KClass for Koin; no key, qualifier or parameters are
        // passed, so the view model is looked up by its type alone.
        return GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type.getJClass()), store, null, extras, null, scope.scope, null);
    }

    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static void warn(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }
}
