/*
 * Listens for layout changes on the holder's view. On the first change it creates a
 * PreDrawMaxLinesListener, keeps it in the holder's boundState and registers it with the view's
 * tree observer.
 */
package unnamed;

import android.view.View;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final TextRowViewHolder owner;

    public ViewLayoutListener(TextRowViewHolder viewOwner) {
        this.owner = viewOwner;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        TextRowViewHolder viewOwner = this.owner;
        // the pre-draw listener is installed only once
        if (viewOwner.boundState != null) {
            return;
        }
        // The listener is stored before it is registered, and boundState is the field the early
        // return checks, so later layout passes never add a second one.
        viewOwner.boundState = new PreDrawMaxLinesListener(viewOwner);
        viewOwner.view.getViewTreeObserver().addOnPreDrawListener(viewOwner.boundState);
    }
}
