/*
 * Runs when the screen returns from playback. It empties the fragment's item list view, then
 * launches an item-load coroutine in the f0 lifecycle scope for the fragment's current item id,
 * passing a lazily created view model along. kind is stored but never read by run.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Posted by DetailRowFragment (kind 11) when it comes back after a video of its list played: the
 * screen loads its item and list again, so that they show what the playback changed.
 */
public final class RendererCallback implements Runnable {
    public final DetailRowFragment fragment;
    public final byte kind;

    public RendererCallback(DetailRowFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DetailRowFragment fragment = this.fragment;
        // The views are removed before the reload is launched, so stale rows are gone before
        // loading starts.
        fragment.itemList.removeAllViews();
        // A SYNCHRONIZED lazy value runs the view model factory at most once, on first access,
        // even if several threads read it.
        LazyValue2 lazy = new LazyValue(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelFactory(fragment, (byte) 7));
        CommonUtils.launch(LifecycleKt.getCoroutineScope(fragment.f0), null, null, new ItemLoadCoroutine(fragment, fragment.item.getId(), lazy, null, (byte) 15), 3);
    }
}
