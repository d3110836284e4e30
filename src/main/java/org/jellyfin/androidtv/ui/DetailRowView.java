/*
 * Builds its DetailRowBinding from the context in the constructor and adds the binding's root as
 * its only child, so callers reach the header's views through binding or getBinding.
 */
package org.jellyfin.androidtv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.DetailRowBinding;

/**
 * The header of the item-list screens: the list's title, icon, a line under the title and the row
 * of buttons (play all, shuffle), and for an item's list its subtitle, facts and overview, held by
 * its binding.
 */
public class DetailRowView extends FrameLayout {
    public final DetailRowBinding binding;

    public DetailRowView(Context context) {
        this(context, null);
    }

    public DetailRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so every instance has its binding before any caller gets
        // hold of it.
        this.binding = new DetailRowBinding(context);
        addView(this.binding.root);
    }

    public final DetailRowBinding getBinding() {
        return this.binding;
    }
}
