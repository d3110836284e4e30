/*
 * Sends one of four event types to a FilterListView, chosen by the kind byte fixed at
 * construction, and switches off one view property while the view is active.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigChangeConsumer implements EventConsumer {
    public final byte kind;
    public final FilterListView target;

    public ConfigChangeConsumer(FilterListView filterList, byte i) {
        kind = i;
        target = filterList;
    }

    @Override
    public final void accept(Object target2) {
        byte kind = this.kind;
        FilterListView target = this.target;
        // Each branch casts the event to the type its kind expects, so a mismatched event throws
        // ClassCastException. An inactive target is never touched.
        switch (kind) {
            case 0 -> {
                Configuration target2_ = (Configuration) target2;
                if (target.isActive()) {
                    target.setScrollable(false);
                }
            }
            case 1 -> {
                Integer target2_ = (Integer) target2;
                // Only the integer 80 collapses the view; any other value, such as 0, changes
                // nothing.
                if (target.isActive() && target2_.intValue() == 80) {
                    target.setExpanded(false);
                }
            }
            case 2 -> {
                ShowEvent target2_ = (ShowEvent) target2;
                if (target.isActive()) {
                    boolean isSet = target2_.value;
                    target.setVisible(false);
                }
            }
            // Every kind other than 0, 1 and 2 lands here and must receive a HideEvent.
            default -> {
                HideEvent target2_ = (HideEvent) target2;
                if (target.isActive()) {
                    boolean isSet = target2_.value;
                    target.setEnabled(false);
                }
            }
        }
    }
}
