/*
 * Lookup tables that turn enum ordinals into small case numbers for switches over ViewType,
 * ListType and the Jellyfin SDK's BaseItemKind and CollectionType. Each array is sized to its
 * enum's number of values and indexed by ordinal. A mapped constant gets a number from 1 upward,
 * and every other slot keeps the default 0, which matches no case. The static initializer fills
 * all four tables once, when the class is first used. Each assignment is guarded separately, so a
 * constant missing at run time (NoSuchFieldError) leaves only its own slot at 0.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;

public abstract class EnumMappings {

    /**
     * Entries for ViewType are assigned by literal ordinal position, not by constant name.
     */
    public static final int[] $SwitchMap$unnamed$ViewType = new int[ViewType.values().length];

    public static final int[] $SwitchMap$unnamed$ListType;

    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind;

    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$CollectionType;

    static {
        try {
            // ViewType ordinals map out of order: ordinals 0, 1 and 2 give cases 1 to 3, ordinal 7
            // gives 4, ordinals 3 and 4 give 5 and 6, ordinal 6 gives 7 and ordinal 5 gives 8.
            // Reordering the ViewType constants changes which constant lands on each case.
            $SwitchMap$unnamed$ViewType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewType[7] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewType[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewType[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewType[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewType[5] = 8;
        } catch (NoSuchFieldError e) {}
        // ListType ordinals 0 and 1 map to cases 1 and 2, and any further ListType constants read
        // 0.
        $SwitchMap$unnamed$ListType = new int[ListType.values().length];
        try {
            $SwitchMap$unnamed$ListType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ListType[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind = new int[BaseItemKind.values().length];
        try {
            // BaseItemKind entries are keyed by constant name through ordinal(). For example,
            // SERIES always gets case 3 wherever it sits in the enum, and kinds not listed here
            // stay 0.
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.USER_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.COLLECTION_FOLDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.MUSIC_ARTIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.MUSIC_ALBUM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.PLAYLIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.AUDIO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.SEASON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.BOX_SET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.PHOTO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$jellyfin$sdk$model$api$CollectionType = new int[CollectionType.values().length];
        // Only MOVIES, TVSHOWS, MUSIC and LIVETV get cases 1 to 4; every other CollectionType
        // reads 0.
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$CollectionType[CollectionType.MOVIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$CollectionType[CollectionType.TVSHOWS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$CollectionType[CollectionType.MUSIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$CollectionType[CollectionType.LIVETV.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
