/*
 * Lookup tables that turn enum constants into dense case numbers, so a switch can branch on an
 * ItemType or on a Jellyfin BaseItemKind. Both arrays are filled once in the static initializer
 * when the class loads, and any ordinal left unassigned keeps 0.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;

public abstract class ItemKindSwitchMap {
    /**
     * Each array maps an enum ordinal to the case number a switch uses, and 0 means no case.
     * ItemCategory is the row item's ItemType, which the item menu's keys switch on.
     */
    public static final int[] $SwitchMap$unnamed$ItemCategory = new int[ItemType.values().length];
    /**
     * Declared without an initializer and assigned exactly once in the static block below.
     */
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind;

    static {
        // Only NoSuchFieldError is caught, so a write past the array end, which happens if
        // ItemType has fewer than eight constants, fails class initialization.
        try {
            // These indexes are fixed ordinals, so reordering ItemType constants requires
            // updating every entry here.
            $SwitchMap$unnamed$ItemCategory[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ItemCategory[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$unnamed$ItemCategory[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$unnamed$ItemCategory[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$unnamed$ItemCategory[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            // Ordinal 7 gets case 6 and ordinal 5 gets case 7, while ordinal 6 is never written.
            // So an ItemType with ordinal 6 hits no case, which a switch treats as its default.
            $SwitchMap$unnamed$ItemCategory[7] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$unnamed$ItemCategory[5] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        // Sized by the runtime BaseItemKind enum, so the array still covers every constant the
        // loaded library declares.
        $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind = new int[BaseItemKind.values().length];
        try {
            // Entries here use ordinal() rather than fixed indexes. If the loaded library lacks
            // one of these constants, the NoSuchFieldError is swallowed and only that entry stays
            // 0.
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.MOVIE.ordinal()] = 2;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.EPISODE.ordinal()] = 3;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.TV_CHANNEL.ordinal()] = 4;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.PROGRAM.ordinal()] = 6;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.TRAILER.ordinal()] = 7;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.SERIES.ordinal()] = 8;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.SEASON.ordinal()] = 9;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.BOX_SET.ordinal()] = 10;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.MUSIC_ALBUM.ordinal()] = 11;
        } catch (NoSuchFieldError unused18) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.MUSIC_ARTIST.ordinal()] = 12;
        } catch (NoSuchFieldError unused19) {
        }
        try {
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.PLAYLIST.ordinal()] = 13;
        } catch (NoSuchFieldError unused20) {
        }
        try {
            // PHOTO takes the last case number, 14; the fourteen kinds are numbered 1 to 14 in the
            // order written.
            $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind[BaseItemKind.PHOTO.ordinal()] = 14;
        } catch (NoSuchFieldError unused21) {
        }
    }
}
