/*
 * Wraps existing creation extras so that every key lookup is answered by them; no values are added
 * here.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** lifecycle-viewmodel's CreationExtras as the files name it: the extras it was made from. */
public final class ViewModelExtras extends CreationExtras {
    public final CreationExtras initial;

    public ViewModelExtras(CreationExtras initial) {
        this.initial = initial;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return initial.get(key);
    }
}
