/*
 * Holds a next-up entry: the server's BaseItemDto, its UUID, a title and optional thumbnail and
 * logo images. The constructor rejects a null item or id. Equality covers all five fields, and
 * hashCode folds them in the same order.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class NextUpItemData {
    public final BaseItemDto baseItem;
    public final UUID id;
    public final String title;
    public final ImageInfo thumbnail;
    public final ImageInfo logo;

    public NextUpItemData(BaseItemDto baseItemDto, UUID uuid, String str, ImageInfo imageInfo, ImageInfo imageInfo2) {
        // getClass on null throws NullPointerException, so both values must be present.
        baseItemDto.getClass();
        uuid.getClass();
        this.baseItem = baseItemDto;
        this.id = uuid;
        this.title = str;
        this.thumbnail = imageInfo;
        this.logo = imageInfo2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NextUpItemData) {
            NextUpItemData nextUpItemData = (NextUpItemData) obj;
            // title uses its own equals, so equals and hashCode both need a non-null title, while
            // the two images may be null.
            if (Checks.areEqual(this.baseItem, nextUpItemData.baseItem) && Checks.areEqual(this.id, nextUpItemData.id) && this.title.equals(nextUpItemData.title) && Checks.areEqual(this.thumbnail, nextUpItemData.thumbnail) && Checks.areEqual(this.logo, nextUpItemData.logo)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The base item's hash times 31 feeds HashUtil.addUuid for id, and the result feeds
        // addString for title, each with multiplier 31. Each image then adds its hash, or 0 when
        // null. Example: with both images null, the result is the title step's value times 31.
        int iHashCode = this.baseItem.hashCode() * 31;
        int iJ = HashUtil.addString(HashUtil.addUuid(this.id, iHashCode, 31), 31, this.title);
        ImageInfo imageInfo = this.thumbnail;
        int iHashCode2 = (iJ + (imageInfo == null ? 0 : imageInfo.hashCode())) * 31;
        ImageInfo imageInfo2 = this.logo;
        return iHashCode2 + (imageInfo2 != null ? imageInfo2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NextUpItemData(baseItem=" + this.baseItem + ", id=" + this.id + ", title=" + this.title + ", thumbnail=" + this.thumbnail + ", logo=" + this.logo + ")";
    }
}
