/*
 * Rows are stacked vertically. a builds each row with its own focus and click listeners, which
 * read the listener fields when they fire. Listeners set after the rows exist therefore still
 * apply, and a null listener makes the event do nothing. updatePlaying walks every child and sets
 * its playing flag by comparing ids.
 */
package org.jellyfin.androidtv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.jellyfin.sdk.model.api.BaseItemDto;

import unnamed.ItemCardView;

/**
 * The item-list screens' list of items (the songs of an album, a playlist or the favourites): one
 * ItemCardView row per item, top to bottom, and the listeners that hear a row selected or clicked.
 */
public class ItemListView extends LinearLayout {
    public interface RowSelectedListener {
        void onRowSelected(ItemCardView row);
    }

    public interface RowClickedListener {
        void onRowClicked(ItemCardView row);
    }

    public RowSelectedListener rowSelectedListener;
    public RowClickedListener rowClickedListener;

    public ItemListView(Context context) {
        this(context, null);
    }

    public ItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setRowSelectedListener(RowSelectedListener listener) {
        this.rowSelectedListener = listener;
    }

    public final void setRowClickedListener(RowClickedListener listener) {
        this.rowClickedListener = listener;
    }

    /** Adds item's row at position index of the list. */
    public final void a(BaseItemDto item, int index) {
        ItemCardView row = new ItemCardView(getContext(), item, index);
        row.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && this.rowSelectedListener != null) {
                this.rowSelectedListener.onRowSelected(row);
            }
        });
        row.setOnClickListener(view -> {
            if (this.rowClickedListener != null) {
                this.rowClickedListener.onRowClicked(row);
            }
        });
        // An index past the end is clamped to the child count: with 3 rows, index 7 inserts at
        // position 3, while the row itself is built with 7.
        addView(row, Math.min(index, getChildCount()));
    }

    /** Marks the row of the playing item, and no other; a null item marks none. */
    public final void updatePlaying(BaseItemDto playing) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to ItemCardView, which holds while a is the only method that
            // adds children.
            ItemCardView row = (ItemCardView) getChildAt(i);
            // Ids are compared rather than objects, so a fresh copy of the same item still
            // matches.
            row.setPlaying(playing != null && row.getItem().getId().equals(playing.getId()));
        }
    }
}
