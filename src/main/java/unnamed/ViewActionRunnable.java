/*
 * Performs one fixed action on an ItemOwner, chosen by kind. Kind 0 calls setExpanded(true) and
 * kind 1 calls setExpanded(false). Any other value scrolls to the current item, clears the anchor
 * view's start margin and sets layoutInvalidator to true.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewActionRunnable implements Runnable {
    public final ItemOwner host;
    public final byte kind;

    public ViewActionRunnable(ItemOwner host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ItemOwner host = this.host;
        switch (kind) {
            default:
                host.scrollTo(host.currentItem);
                AccessibilityFeature feature = host.anchor;
                View hostView = feature.getView();
                if (hostView != null) {
                    ViewGroup.LayoutParams params = hostView.getLayoutParams();
                    // The cast assumes MarginLayoutParams; other param types throw
                    // ClassCastException, and null params fail at setMarginStart.
                    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                    margins.setMarginStart(0);
                    hostView.setLayoutParams(margins);
                }
                host.layoutInvalidator.set(true);
                return;
            case 1:
                host.setExpanded(false);
                return;
            case 0:
                host.setExpanded(true);
                return;
        }
    }
}
