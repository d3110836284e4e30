/*
 * Holds two one-argument callbacks over three captured objects, selected by kind. Kind 0 visits
 * drag items and stops at the first registered one whose bounds contain the event; any other kind
 * unregisters a pre-draw listener when given a throwable.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ViewDragCallback implements OneArgFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ViewDragCallback(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        DragResult dragResult;
        switch (this.kind) {
            case 0:
                DragEvent dragEvent = (DragEvent) obj;
                DragItem dragItem = (DragItem) dragEvent;
                // The item must be registered with the owner's drag-and-drop manager and lie
                // inside the computed bounds; then the event is stored and traversal stops.
                if (((DragAndDropManagerImpl) ((ViewHolderOwner) ViewUtils.requireOwner((DragItem) this.second)).getDragAndDropManager()).items.contains(dragItem)
                        && DragUtils.isInside(dragItem, ThemeSwitch.getSwitchKey((Canvas2) this.third))) {
                    ((MutableRef) this.first).value = dragEvent;
                    dragResult = DragResult.CancelTraversal;
                } else {
                    dragResult = DragResult.ContinueTraversal;
                }
                return dragResult;
            default:
                Throwable error = (Throwable) obj;
                ViewHolder viewHolder = (ViewHolder) this.first;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.second;
                PreDrawListener preDrawListener = (PreDrawListener) this.third;
                // Removing from a dead ViewTreeObserver throws IllegalStateException, so a dead
                // one is replaced by the view's current observer.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener);
                } else {
                    viewHolder.view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                }
                return UnitValue.INSTANCE;
        }
    }
}
