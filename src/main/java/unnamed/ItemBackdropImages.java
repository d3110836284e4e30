/*
 * An immutable bundle: all three fields are set once. Readers must allow logo to be null.
 */
package unnamed;

import android.graphics.Bitmap;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * An item with its decoded backdrop and, when it has one, its logo.
 */
public final class ItemBackdropImages {
    public final BaseItemDto item;
    public final Bitmap backdrop;
    public final Bitmap logo;

    public ItemBackdropImages(BaseItemDto item, Bitmap backdrop, Bitmap logo) {
        this.item = item;
        this.backdrop = backdrop;
        this.logo = logo;
    }
}
