package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Adjusts max lines before drawing.
 * <p>
 * While the visible footer lies below the container, the text view loses one
 * line at a time. Then the title view gets the expanded or collapsed max lines
 * depending on the text view's line count. Once nothing changes, the listener
 * removes itself.
 */
public final class PreDrawMaxLinesListener implements ViewTreeObserver.OnPreDrawListener {
    public final TextRowViewHolder state;

    public PreDrawMaxLinesListener(TextRowViewHolder state) {
        this.state = state;
    }

    @Override
    public final boolean onPreDraw() {
        // The holder is leanback's details description row: its title (nameText) loses lines, its
        // body (infoText) gets the body's min (subtitleMaxLines) or max (titleMaxLines) line count,
        // and its subtitle (artistText) is the footer.
        TextRowViewHolder state = this.state;
        TextView titleView = state.infoText;
        View containerView = state.view;
        TextView textView = state.nameText;
        View footerView = state.artistText;
        boolean footerVisible = footerView.getVisibility() == 0;
        int footerTop = footerView.getTop();

        // Returning false cancels this frame so the next pre-draw measures again; lines drop one
        // per frame until the footer fits or only one line is left.
        if (footerVisible && footerTop > containerView.getHeight() && textView.getLineCount() > 1) {
            textView.setMaxLines(textView.getLineCount() - 1);
            return false;
        }
        // Each max-lines change also returns false so layout settles before the next check.
        if (textView.getLineCount() > 1) {
            if (titleView.getMaxLines() != state.subtitleMaxLines) {
                titleView.setMaxLines(state.subtitleMaxLines);
                return false;
            }
        } else if (titleView.getMaxLines() != state.titleMaxLines) {
            titleView.setMaxLines(state.titleMaxLines);
            return false;
        }
        // The listener removes itself only once nothing changed, and clears the field so it is
        // never removed twice.
        if (state.boundState != null) {
            containerView.getViewTreeObserver().removeOnPreDrawListener(state.boundState);
            state.boundState = null;
        }
        return true;
    }
}
