/*
 * Applies one of three updates to a PopupView, chosen by kind, and always returns Unit. Kind 0
 * repositions the popup from a MessageHolder's parent coordinates, kind 1 stores a new content
 * size and recomputes the position, and any other kind runs a Supplier on the view's handler
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class PopupAction implements Consumer {
    public final byte kind;
    public final PopupView popup;

    public PopupAction(PopupView popup, byte b) {
        this.kind = b;
        this.popup = popup;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PopupView popupView = this.popup;
        switch (b) {
            case 0:
                MessageHolder parent = ((MessageHolder) obj).getParent();
                parent.getClass();
                popupView.updateParentCoordinates(parent);
                break;
            case 1:
                DpSize dpSize = (DpSize) obj;
                popupView.setPopupContentSize_fhxjrPA(dpSize);
                popupView.updatePosition();
                break;
            default:
                Supplier supplier = (Supplier) obj;
                Handler handler = popupView.getHandler();
                // run directly when already on the view's thread, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    supplier.get();
                } else {
                    // With no handler, a thread that has no Looper gets null from myLooper(), so
                    // the supplier ran inline above; on a looper thread the supplier is neither
                    // run nor posted.
                    Handler handler2 = popupView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new ActionRunnable(supplier, (byte) 5));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
