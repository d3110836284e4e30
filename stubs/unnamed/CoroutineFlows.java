package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;

/** Stand-in for koin-compose's koinViewModel body: the view model of that class in the store, made by Koin's scope. */
public final class CoroutineFlows {
    private CoroutineFlows() {
    }

    public static ViewModel resolveViewModel(KClass type, ViewModelStore store, ViewModelExtras extras, KoinScope scope) {
        return GetViewModelKt.resolveViewModel(type, store, null, extras, null, scope.scope, null);
    }
}
