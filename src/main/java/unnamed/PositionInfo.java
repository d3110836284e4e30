/*
 * An immutable playback position: media item and period indices, positions in milliseconds, and ad
 * indices where -1 marks absence, with Bundle round-tripping. equals covers every field, while
 * isPositionEqualTo ignores the two uid objects. withFieldsFiltered makes copies with chosen
 * fields reset to the same defaults that fromBundle uses for missing keys.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PositionInfo {
    /**
     * The Bundle keys are the base-36 strings of 0 through 6, which are "0" to "6". toBundle and
     * fromBundle both rely on them.
     */
    public static final String KEY_MEDIA_ITEM_INDEX;
    public static final String KEY_MEDIA_ITEM;
    public static final String KEY_PERIOD_INDEX;
    public static final String KEY_POSITION_MS;
    public static final String KEY_CONTENT_POSITION_MS;
    public static final String KEY_AD_GROUP_INDEX;
    public static final String KEY_AD_INDEX_IN_AD_GROUP;
    public final Object windowUid;
    public final int mediaItemIndex;
    public final MediaItemWrapper mediaItem;
    public final Object periodUid;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    static {
        // Reading this field makes sure Util is initialized first; the value itself is unused.
        String deviceDescription = Util.DEVICE_DESCRIPTION;
        KEY_MEDIA_ITEM_INDEX = Integer.toString(0, 36);
        KEY_MEDIA_ITEM = Integer.toString(1, 36);
        KEY_PERIOD_INDEX = Integer.toString(2, 36);
        KEY_POSITION_MS = Integer.toString(3, 36);
        KEY_CONTENT_POSITION_MS = Integer.toString(4, 36);
        KEY_AD_GROUP_INDEX = Integer.toString(5, 36);
        KEY_AD_INDEX_IN_AD_GROUP = Integer.toString(6, 36);
    }

    public PositionInfo(Object windowUid, int mediaItemIndex, MediaItemWrapper mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        // Both indices must be non-negative. fromBundle clamps its inputs with Math.max, so this
        // check passes even when a bundle holds negative values.
        Assertions.checkArgument(mediaItemIndex >= 0);
        Assertions.checkArgument(periodIndex >= 0);
        this.windowUid = windowUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    /**
     * Missing keys take the defaults that toBundle skips: 0 for indices and positions, -1 for ad
     * indices, and a null media item. The uids are never put in a Bundle, so the result has null
     * windowUid and periodUid. version is only passed on to MediaItemWrapper.
     */
    public static PositionInfo fromBundle(int version, Bundle bundle) {
        int mediaItemIndex = Math.max(0, bundle.getInt(KEY_MEDIA_ITEM_INDEX, 0));
        Bundle mediaItemBundle = bundle.getBundle(KEY_MEDIA_ITEM);
        return new PositionInfo(null, mediaItemIndex, mediaItemBundle == null ? null : MediaItemWrapper.fromBundle(version, mediaItemBundle), null, Math.max(0, bundle.getInt(KEY_PERIOD_INDEX, 0)), bundle.getLong(KEY_POSITION_MS, 0L), bundle.getLong(KEY_CONTENT_POSITION_MS, 0L), bundle.getInt(KEY_AD_GROUP_INDEX, -1), bundle.getInt(KEY_AD_INDEX_IN_AD_GROUP, -1));
    }

    public final Bundle toBundle(int version) {
        Bundle bundle = new Bundle();
        int mediaItemIndex = this.mediaItemIndex;
        // From version 3 on, zero values are left out and fromBundle reads them back as 0; older
        // versions always write the key. With version 3 and positionMs 0, no position key is
        // written, and the restored value is still 0.
        if (version < 3 || mediaItemIndex != 0) {
            bundle.putInt(KEY_MEDIA_ITEM_INDEX, mediaItemIndex);
        }
        MediaItemWrapper mediaItemWrapper = this.mediaItem;
        if (mediaItemWrapper != null) {
            bundle.putBundle(KEY_MEDIA_ITEM, mediaItemWrapper.toBundle(version, false));
        }
        int periodIndex = this.periodIndex;
        if (version < 3 || periodIndex != 0) {
            bundle.putInt(KEY_PERIOD_INDEX, periodIndex);
        }
        long positionMs = this.positionMs;
        if (version < 3 || positionMs != 0) {
            bundle.putLong(KEY_POSITION_MS, positionMs);
        }
        long contentPositionMs = this.contentPositionMs;
        if (version < 3 || contentPositionMs != 0) {
            bundle.putLong(KEY_CONTENT_POSITION_MS, contentPositionMs);
        }
        int adGroupIndex = this.adGroupIndex;
        // Ad indices are written only when they are not -1, for every version, which matches
        // fromBundle's -1 default.
        if (adGroupIndex != -1) {
            bundle.putInt(KEY_AD_GROUP_INDEX, adGroupIndex);
        }
        int adIndexInAdGroup = this.adIndexInAdGroup;
        if (adIndexInAdGroup != -1) {
            bundle.putInt(KEY_AD_INDEX_IN_AD_GROUP, adIndexInAdGroup);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match and compares uids with Objects.equals, so two null uids
        // count as equal. A copy rebuilt by fromBundle therefore equals its source only when the
        // source's uids were also null.
        if (obj == null || PositionInfo.class != obj.getClass()) {
            return false;
        }
        PositionInfo positionInfo = (PositionInfo) obj;
        return isPositionEqualTo(positionInfo) && Objects.equals(this.windowUid, positionInfo.windowUid) && Objects.equals(this.periodUid, positionInfo.periodUid);
    }

    /**
     * Returns this when both flags are true. Otherwise the first flag keeps the media item, both
     * positions and the ad indices (else null, 0 and -1), and the second flag keeps the media item
     * index and period index (else 0). The uids are always kept.
     */
    public final PositionInfo withFieldsFiltered(boolean publicPositions, boolean filterIndices) {
        if (publicPositions && filterIndices) {
            return this;
        }
        return new PositionInfo(this.windowUid, filterIndices ? this.mediaItemIndex : 0, publicPositions ? this.mediaItem : null, this.periodUid, filterIndices ? this.periodIndex : 0, publicPositions ? this.positionMs : 0L, publicPositions ? this.contentPositionMs : 0L, publicPositions ? this.adGroupIndex : -1, publicPositions ? this.adIndexInAdGroup : -1);
    }

    public final boolean isPositionEqualTo(PositionInfo other) {
        return this.mediaItemIndex == other.mediaItemIndex && this.periodIndex == other.periodIndex && this.positionMs == other.positionMs && this.contentPositionMs == other.contentPositionMs && this.adGroupIndex == other.adGroupIndex && this.adIndexInAdGroup == other.adIndexInAdGroup && Objects.equals(this.mediaItem, other.mediaItem);
    }

    @Override
    public final int hashCode() {
        // Hashes all nine fields, so objects that are equal under equals share a hash.
        return Objects.hash(new Object[]{this.windowUid, Integer.valueOf(this.mediaItemIndex), this.mediaItem, this.periodUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndexInAdGroup)});
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("mediaItem=");
        builder.append(this.mediaItemIndex);
        builder.append(", period=");
        builder.append(this.periodIndex);
        builder.append(", pos=");
        builder.append(this.positionMs);
        // The content position and ad indices are printed only when adGroupIndex is not -1.
        int adGroup = this.adGroupIndex;
        if (adGroup != -1) {
            builder.append(", contentPos=");
            builder.append(this.contentPositionMs);
            builder.append(", adGroup=");
            builder.append(adGroup);
            builder.append(", ad=");
            builder.append(this.adIndexInAdGroup);
        }
        return builder.toString();
    }
}
