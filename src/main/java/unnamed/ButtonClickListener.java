package unnamed;

import android.view.View;

/**
 * The click listener of a screen's buttons; kind says which: ItemDetailFragment's 0 plays its whole
 * list and 1 plays it shuffled.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final byte kind;

    public ButtonClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ItemDetailFragment) this.owner).playItems(0, ((ItemDetailFragment) this.owner).items, false);
                return;
            default:
                ((ItemDetailFragment) this.owner).playItems(0, ((ItemDetailFragment) this.owner).items, true);
        }
    }
}
