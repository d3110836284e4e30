/*
 * Stores six captured values and, each time invoke runs, builds a new row renderer from them and
 * passes the four call arguments straight through to it. The kind byte picks the renderer: 0 gives
 * a SegmentActionRow and any other value gives an ExternalPlayerRow. Both receive the list,
 * options, type, selected item and preferences in that order.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.List;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.MediaSegmentType;

public final class ComposeLambda4 implements OptionRenderer {
    public final byte kind;
    public final List $items;
    public final Preferences $onClick;
    public final Object $options;
    public final Object $selectedItem;
    public final Object $type;

    /**
     * The arguments arrive in a different order from the fields: obj becomes $options, obj2
     * becomes $type and obj3 becomes $selectedItem.
     */
    public ComposeLambda4(List list, Object obj, Object obj2, Object obj3, Preferences preferences, byte b7) {
        this.kind = b7;
        this.$items = list;
        this.$options = obj;
        this.$type = obj2;
        this.$selectedItem = obj3;
        this.$onClick = preferences;
    }

    @Override // unnamed.OptionRenderer
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b7 = this.kind;
        Unit unit = Unit.INSTANCE;
        ListItemDefaults listItemDefaults = ListItemDefaults.DEFAULT;
        List list = this.$items;
        Object obj5 = this.$options;
        Base64Encoder base64Encoder = DefaultHolder.DEFAULT;
        Object obj6 = this.$type;
        Object obj7 = this.$selectedItem;
        Preferences preferences = this.$onClick;
        switch (b7) {
            case 0:
                return new SegmentActionRow(list, obj5, obj6, obj7, preferences).invoke(obj, obj2, obj3, obj4);
            default:
                return new ExternalPlayerRow(list, obj5, obj6, obj7, preferences).invoke(obj, obj2, obj3, obj4);
        }
    }
}
