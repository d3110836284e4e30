package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.Objects;

import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

/**
 * Popup menu listener that switches on type: 0 treats target as the browse screen's SettingsClickListener
 * and applies a sort choice, any other value treats it as a StreamSelector.
 */
public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final byte type;
    public final Object target;

    public MenuItemClickHandler(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // The browse screen's sort choice (moved to SortChoiceListener).
                return new SortChoiceListener((SettingsClickListener) target).onMenuItemClick(item);
            default:
                StreamSelector selector = (StreamSelector)target;
                // The item id is stored as the selected stream index before it is used to look up
                // the stream, so both must refer to the same position.
                selector.state.selectedIndex = item.getItemId();
                OptionPicker.select(selector, UUIDSerializerKt.toUUID(((MediaSourceInfo)selector.streams.get(selector.state.selectedIndex)).getId()), new SelectCallback(this, (byte)6));
                return true;
        }
    }
}
