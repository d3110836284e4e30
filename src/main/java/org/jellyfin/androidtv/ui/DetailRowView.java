package org.jellyfin.androidtv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ItemDetailBinding;

/**
 * The header of the item-list screens: the list's title, icon, a line under the title and the row
 * of buttons (play all, shuffle), held by its binding.
 */
public class DetailRowView extends FrameLayout {
    public final ItemDetailBinding binding;

    public DetailRowView(Context context) {
        this(context, null);
    }

    public DetailRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = new ItemDetailBinding(context);
        addView(this.binding.root);
    }

    public final ItemDetailBinding getBinding() {
        return this.binding;
    }
}
