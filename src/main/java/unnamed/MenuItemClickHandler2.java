package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * kind decides how target is cast. 0 and 1 expect a PlaybackState. Any other kind expects a
 * Pair of an OptionSelector and a SelectableOption array. Every branch consumes the
 * click.
 */
public final class MenuItemClickHandler2 implements PopupMenu.OnMenuItemClickListener {

    public final Object target;
    public final byte kind;

    public MenuItemClickHandler2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        byte b = kind;
        Object target = this.target;

        switch (b) {
            case 0:
                MenuActions.applyOption(
                        (PlaybackState) target,
                        item.getItemId(),
                        false);
                return true;

            case 1:
                ((PlaybackState) target).onOptionSelected(item.getItemId());
                return true;

            default:
                kotlin.Pair holder = (kotlin.Pair) target;

                OptionSelector repository = (OptionSelector) holder.getFirst();
                SelectableOption[] options = (SelectableOption[]) holder.getSecond();

                // The item id is used as an array index, so ids must run from 0 to length-1.
                int index = item.getItemId();
                repository.select(options[index]);

                return true;
        }
    }
}
