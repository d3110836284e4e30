/*
 * Turns leanback's ViewHolder callbacks into callbacks typed with PresenterViewHolder. The final
 * overrides cast the holder and hand it on, and subclasses write only the typed versions. The
 * typed unbind and attach callbacks do nothing unless overridden.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * leanback's Presenter as the option-list presenters write it: the real member names, with the
 * files' PresenterViewHolder for the view holder.
 */
public abstract class Presenter extends androidx.leanback.widget.Presenter {
    @Override
    public abstract PresenterViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(PresenterViewHolder viewHolder, Object item);

    public void onUnbindViewHolder(PresenterViewHolder viewHolder) {
    }

    public void onViewAttachedToWindow(PresenterViewHolder viewHolder) {
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // The cast holds for holders this presenter made, because onCreateViewHolder returns a
        // PresenterViewHolder; any other holder throws ClassCastException.
        onBindViewHolder((PresenterViewHolder) viewHolder, item);
    }

    @Override
    public final void onUnbindViewHolder(ViewHolder viewHolder) {
        onUnbindViewHolder((PresenterViewHolder) viewHolder);
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolder viewHolder) {
        onViewAttachedToWindow((PresenterViewHolder) viewHolder);
    }
}
