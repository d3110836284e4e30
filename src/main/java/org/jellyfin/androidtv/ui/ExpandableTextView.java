/*
 * Starts folded at FOLDED_LINES and switches between that cap and no cap at all on every click.
 * expanded tracks the state and starts false.
 */
package org.jellyfin.androidtv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text (an item's overview) that shows its first lines until clicked, then all of it; a second
 * click folds it again.
 */
public class ExpandableTextView extends TextView {
    /** Lines shown while folded. */
    public static final int FOLDED_LINES = 4;

    public boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(view -> {
            this.expanded = !this.expanded;
            // Integer.MAX_VALUE removes the line cap, and 4 restores it.
            setMaxLines(this.expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        });
    }
}
