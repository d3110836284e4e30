/*
 * Gets the about screen's view model. It takes the view model store and the default creation
 * extras from the factory's owner, then asks LogHelper.createViewModel for the AboutViewModel
 * under the fragment's scope.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The about screen's view model lazy: the AboutViewModel kept in the store of the factory's owner,
 * made from its Koin definition in the fragment's scope (DispatchTask kind 3, which hands on
 * here). The kind read the store and extras through the owner's StoreOwner, a name that no file
 * holds yet; the owner (ViewModelFactory kind 9 gives the fragment itself) is asked for them as
 * the ViewModelStoreOwner and default-extras provider that it is.
 */
public final class AboutViewModelLookup implements Supplier {
    public final Object first;
    public final Object second;

    /**
     * The fragment comes first and the factory second, the reverse of the field order.
     */
    public AboutViewModelLookup(Object second, Object first) {
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object run() {
        ViewModelFactory factory3 = (ViewModelFactory) first;
        AboutFragment fragment3 = (AboutFragment) second;
        ViewModelStoreOwner owner3 = (ViewModelStoreOwner) factory3.get();
        ViewModelStore store3 = owner3.getViewModelStore();
        // The owner must be both a ViewModelStoreOwner and a HasDefaultViewModelProviderFactory,
        // or one of these casts throws.
        CreationExtras args3 = ((HasDefaultViewModelProviderFactory) owner3).getDefaultViewModelCreationExtras();
        return LogHelper.createViewModel(ClassRefs.of(AboutViewModel.class), store3, args3, ScopeLookup.scopeOf(fragment3));
    }
}
