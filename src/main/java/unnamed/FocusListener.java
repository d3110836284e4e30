/*
 * One listener type serves two screens and chooses by kind. Kind 2 scrolls the now-playing
 * screen's scroll view to the top; any other kind clears the item detail screen's focused item and
 * scrolls its scroller to the top.
 */
package unnamed;

import android.view.View;

/**
 * The focus listener of a screen's header buttons: a button that takes the focus scrolls the
 * screen back to its top, where the buttons are, and leaves no list row focused.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final byte kind;

    /**
     * Any kind other than 2 needs an ItemDetailFragment as owner, or the cast in onFocusChange
     * throws ClassCastException.
     */
    public FocusListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The now-playing screen's buttons (kind 2). */
    public FocusListener(MusicPlayerFragment owner) {
        this(owner, (byte) 2);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        if (this.kind == 2) {
            ((MusicPlayerFragment) this.owner).scrollView.smoothScrollTo(0, 0);
            return;
        }
        // Kinds 0 and 1 are the play-all and shuffle buttons of ItemDetailFragment.
        ItemDetailFragment fragment = (ItemDetailFragment) this.owner;
        fragment.focusedItem = null;
        fragment.scroller.smoothScrollTo(0, 0);
    }
}
