package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner. Its default, as Compose's,
 * is the owner around the view: here the composition's lifecycle owner when it is one, else the
 * context (the activity); null where neither is.
 */
public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    public static StoreOwner current(Composer composer) {
        Object owner = composer.consume(AndroidLocals.LIFECYCLE_OWNER);
        if (!(owner instanceof ViewModelStoreOwner)) {
            owner = (Context) composer.consume(AndroidLocals.CONTEXT);
        }
        return owner instanceof ViewModelStoreOwner ? new StoreOwner((ViewModelStoreOwner) owner) : null;
    }
}
