/*
 * Builds an Android PopupMenu anchored to a view and hands its Menu to a caller-supplied builder
 * before returning it; the caller still has to show the menu.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import kotlin.jvm.functions.Function1;

/** Popup menu building (Card is the name the files give these helpers). */
public final class Card {
    private Card() {
    }

    /** A popup menu at the anchor, its items added by the builder. */
    public static PopupMenu createPopupMenu(Context context, View anchor, int gravity, Function1 builder) {
        PopupMenu popupMenu = new PopupMenu(context, anchor, gravity);
        builder.invoke(popupMenu.getMenu());
        return popupMenu;
    }
}
