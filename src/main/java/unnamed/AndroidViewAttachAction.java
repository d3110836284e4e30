/*
 * Runs one of three actions on an embedded Android view holder and its layout node, chosen by the
 * variant byte fixed at construction, and always returns Unit. Variant 0 handles a size message:
 * it lays out the holder, flags the owner for layout, refreshes the screen position and size, and
 * re-dispatches insets when either changed. Variant 1 attaches the holder to a root owner,
 * registering it in both lookup maps and wiring accessibility, then makes the view a child of the
 * holder. Any other variant only re-runs layout.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import kotlin.Unit;

public final class AndroidViewAttachAction implements Consumer {
    public final byte variant;
    public final ViewHolderLayout holder;
    public final LayoutNode layoutNode;

    public AndroidViewAttachAction(ViewHolderLayout holder, LayoutNode layoutNode, byte variant) {
        this.variant = variant;
        this.holder = holder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object any) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        LayoutNode layoutNode = this.layoutNode;
        ViewHolderLayout holder = this.holder;
        switch (variant) {
            case 0:
            {
                    MessageHolder e = (MessageHolder) any;
                    ResultKt.layoutAccordingTo(holder, layoutNode);
                    ((ViewHolderOwner) holder.owner)
                        .layoutPending = true;
                    // The old position is read before getLocationOnScreen overwrites this same
                    // array, so the check below compares old with new; for example [10, 20]
                    // becoming [10, 25] counts as a move.
                    int[] elements = holder.locationOnScreen;
                    int location1 = elements[0];
                    int location2 = elements[1];
                    View view = holder.view;
                    view.getLocationOnScreen(elements);
                    // The previous packed size is kept before the field is replaced by the
                    // message's size.
                    long size = holder.size;
                    long l = e.getSize();
                    holder.size = l;
                    MotionEventCapturer capturer = holder.lastInsets;
                    // Re-apply the insets when the view moved on screen or changed size.
                    if (capturer != null && (location1 != elements[0] || location2 != elements[1] || !DpSize.sizesEqual((long) size, (long) l))) {
                        WindowInsets insets = holder.insetsForPosition(capturer).toWindowInsets();
                        // toWindowInsets can yield null, in which case nothing is dispatched.
                        if (insets != null) {
                            view.dispatchApplyWindowInsets(insets);
                        }
                    }
                    break;
            }
            case 1:
            {
                View view = holder.view;
                RootOwner root = (RootOwner) any;
                // A root that is not a ViewHolderOwner skips registration and accessibility, but
                // the view is still parented below.
                ViewHolderOwner owner = root instanceof ViewHolderOwner ? (ViewHolderOwner) root : null;
                if (owner != null) {
                    owner.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, layoutNode);
                    owner.getAndroidViewsHandler$ui().addView(holder);
                    owner.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, holder);
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    holder.setImportantForAccessibility(1);
                    AccessibilityHelper.setDelegate(holder, new NodeAccessibilityDelegate(owner, layoutNode, owner));
                }
                // Skips addView when the view is already this holder's child, so a repeated attach
                // does not add it twice.
                if (view.getParent() != holder) {
                    holder.addView(view);
                }
                break;
            }
            default:
            {
                    ResultKt.layoutAccordingTo(holder, layoutNode);
            }
        }
        return unit;
    }
}
