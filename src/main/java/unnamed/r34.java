/*
 * Adapts leanback's Presenter callbacks to three abstract methods. Leanback calls the final
 * overrides, which forward to d, c and e; subclasses cannot replace the forwarding.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

/**
 * leanback's Presenter under its renamed members: d makes a view holder, c binds an item to it
 * and e unbinds it.
 */
public abstract class r34 extends Presenter {
    public abstract PresenterViewHolder d(ViewGroup parent);

    public abstract void c(PresenterViewHolder viewHolder, Object item);

    public abstract void e(PresenterViewHolder viewHolder);

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        return d(parent);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Leanback hands back the holders that onCreateViewHolder returned, and those all come
        // from d, which is why this cast holds.
        c((PresenterViewHolder) viewHolder, item);
    }

    @Override
    public final void onUnbindViewHolder(ViewHolder viewHolder) {
        e((PresenterViewHolder) viewHolder);
    }
}
