/*
 * Builds and shows popup context menus for rows of media items and routes remote-control keys to
 * them. createContextMenu lists actions by whether the item is a song row, a folder, audio,
 * available, played or a favorite. showSimpleMenu gives a fixed short menu for containers.
 * handleMenuKey picks between starting playback, navigating, opening a menu or declining the key.
 * Services come from ServiceLocator lazy values. Menu item ids are read by
 * ItemContextMenuClickListener, which gets this helper, the activity and the row.
 */
package unnamed;

import android.os.Bundle;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.ItemSortBy;
import org.jellyfin.sdk.model.api.MediaType;
import org.jellyfin.sdk.model.api.SortOrder;
import org.jellyfin.sdk.model.api.UserItemDataDto;

public final class ItemContextMenuHelper {
    public final LazyValue2 apiClientLazy;
    public final LazyValue2 playbackLazy;
    public final LazyValue2 repositoryLazy;
    public final LazyValue2 settingsLazy;
    /**
     * Resolves PlaybackManager. It supplies the current item, queue state, the radio check and the
     * playing state.
     */
    public final LazyValue2 userServiceLazy = ServiceLocator.lazyInject(PlaybackManager.class);

    public ItemContextMenuHelper() {
        // Field names do not match the injected types. playbackLazy holds Navigator,
        // repositoryLazy holds ItemRepository, settingsLazy holds ValueHolder3 and apiClientLazy
        // holds ItemActionHandler.
        this.playbackLazy = ServiceLocator.lazyInject(Navigator.class);
        this.repositoryLazy = ServiceLocator.lazyInject(ItemRepository.class);
        this.settingsLazy = ServiceLocator.lazyInject(ValueHolder3.class);
        this.apiClientLazy = ServiceLocator.lazyInject(ItemActionHandler.class);
    }

    /**
     * Item ids tell ItemContextMenuClickListener which action was picked. The order argument sets each
     * entry's display position.
     */
    public final PopupMenu createContextMenu(RowItem listItem, UserItemDataDto userItemDataDto, FragmentActivity activity) {
        BaseItemDto baseItemDto = listItem.item;
        PopupMenu popupMenu = new PopupMenu(activity, activity.getCurrentFocus(), 8388613);
        if (listItem instanceof SongItem) {
            // start is 1 only when the play entry is shown. That happens when the row's item is
            // not the item PlaybackManager reports as current.
            int start = 0;
            if (listItem.item != ((PlaybackManager) this.userServiceLazy.getValue()).getCurrentItem()) {
                popupMenu.getMenu().add(0, 8, 0, (int) R.string.lbl_play_in_app);
                start = 1;
            }
            // Example: a song that is not current, with a queue of 3, that is a favorite, gives
            // play 0, queue 1, play-from-here 2, remove-favorite 3, view-song 4 and radio 5.
            int order = start + 1;
            popupMenu.getMenu().add(0, 10, start, (int) R.string.lbl_queue_add_to_end);
            // Play-from-here needs more than one entry in the queue state's current value.
            if (((TimeIntervalLimit) FlowUtils.currentValue(((PlaybackManager) this.userServiceLazy.getValue()).queueState)).getSize() > 1) {
                popupMenu.getMenu().add(0, 13, order, (int) R.string.lbl_play_from_here);
                order++;
            }
            // Null user data leaves the favorite toggle out, so later positions shift down by one.
            if (userItemDataDto != null) {
                if (userItemDataDto.isFavorite()) {
                    popupMenu.getMenu().add(0, 1, order, activity.getString(R.string.lbl_remove_fav));
                    order++;
                } else {
                    popupMenu.getMenu().add(0, 0, order, activity.getString((int) R.string.lbl_add_fav));
                    order++;
                }
            }
            popupMenu.getMenu().add(0, 9, order, (int) R.string.lbl_view_song);
            // Radio always takes the position after view-song, but only appears when
            // PlaybackManager says radio can start.
            int radioOrder = order + 1;
            if (((PlaybackManager) this.userServiceLazy.getValue()).canStartRadio()) {
                popupMenu.getMenu().add(0, 12, radioOrder, (int) R.string.lbl_start_radio);
            }
        } else {
            boolean isAudio = false;
            // A null folder flag counts as not a folder.
            boolean isFolder = baseItemDto.isFolder() != null && baseItemDto.isFolder().booleanValue();
            int order;
            // Only items that ServiceLocator.isAvailable accepts get download entries. Otherwise
            // positions start at 0.
            if (ServiceLocator.isAvailable(baseItemDto)) {
                // Mark-all-unplayed is offered only for folders that are not albums, playlists or
                // artists, and only with a known unplayed count above zero.
                boolean showMarkUnplayed = isFolder
                        && baseItemDto.getType() != BaseItemKind.MUSIC_ALBUM
                        && baseItemDto.getType() != BaseItemKind.PLAYLIST
                        && baseItemDto.getType() != BaseItemKind.MUSIC_ARTIST
                        && userItemDataDto != null && userItemDataDto.getUnplayedItemCount() != null
                        && userItemDataDto.getUnplayedItemCount().intValue() > 0;
                int start = 0;
                if (showMarkUnplayed) {
                    popupMenu.getMenu().add(0, 6, 0, (int) R.string.lbl_mark_all_unplayed);
                    start = 1;
                }
                // Example: an available series with 2 unplayed gives mark-unplayed 0, download-all
                // 1, view-info 2, and order 3 for what follows. A non-folder gets download at 0
                // and order 1.
                order = start + 1;
                popupMenu.getMenu().add(0, 4, start, isFolder ? R.string.lbl_download_all : R.string.lbl_download);
                if (isFolder) {
                    popupMenu.getMenu().add(0, 5, order, (int) R.string.lbl_view_info);
                    order = start + 2;
                }
            } else {
                order = 0;
            }
            // Albums, artists, audio tracks and playlists of audio media type count as audio.
            if (baseItemDto.getType() == BaseItemKind.MUSIC_ALBUM || baseItemDto.getType() == BaseItemKind.MUSIC_ARTIST || baseItemDto.getType() == BaseItemKind.AUDIO || (baseItemDto.getType() == BaseItemKind.PLAYLIST && MediaType.AUDIO.equals(baseItemDto.getMediaType()))) {
                isAudio = true;
            }
            if (isAudio) {
                popupMenu.getMenu().add(0, 7, order, (int) R.string.lbl_open);
                order++;
            }
            // Non-audio items get a played toggle, and null user data shows "played". Audio items
            // other than playlists get add-to-playlist instead.
            if (!isAudio) {
                if (userItemDataDto == null || !userItemDataDto.getPlayed()) {
                    popupMenu.getMenu().add(0, 2, order, activity.getString(R.string.lbl_played));
                    order++;
                } else {
                    popupMenu.getMenu().add(0, 3, order, activity.getString(R.string.lbl_unplayed));
                    order++;
                }
            } else if (baseItemDto.getType() != BaseItemKind.PLAYLIST) {
                popupMenu.getMenu().add(0, 11, order, (int) R.string.lbl_add_to_playlist);
                order++;
            }
            // The favorite toggle is always last, so order is not advanced after it.
            if (userItemDataDto != null) {
                if (userItemDataDto.isFavorite()) {
                    popupMenu.getMenu().add(0, 1, order, activity.getString(R.string.lbl_remove_fav));
                } else {
                    popupMenu.getMenu().add(0, 0, order, activity.getString(R.string.lbl_add_fav));
                }
            }
        }
        popupMenu.setOnMenuItemClickListener(new ItemContextMenuClickListener(this, activity, listItem));
        popupMenu.show();
        return popupMenu;
    }

    /**
     * Fixed menu for container items. Mark-all-unplayed leads only for non-audio, non-playlist
     * rows, and open is added only for audio. Example: a non-audio series gives positions 0 to 2;
     * an audio album gives download-all 0, view-info 1, open 2. Unlike createContextMenu, the menu
     * is not returned.
     */
    public final void showSimpleMenu(RowItem listItem, boolean isAudio, FragmentActivity activity) {
        PopupMenu popupMenu = new PopupMenu(activity, activity.getCurrentFocus(), 8388613);
        int i = 0;
        if (!isAudio && listItem.item.getType() != BaseItemKind.PLAYLIST) {
            popupMenu.getMenu().add(0, 6, 0, (int) R.string.lbl_mark_all_unplayed);
            i = 1;
        }
        popupMenu.getMenu().add(0, 4, i, (int) R.string.lbl_download_all);
        popupMenu.getMenu().add(0, 5, i + 1, (int) R.string.lbl_view_info);
        if (isAudio) {
            popupMenu.getMenu().add(0, 7, i + 2, (int) R.string.lbl_open);
        }
        popupMenu.setOnMenuItemClickListener(new ItemContextMenuClickListener(this, activity, listItem));
        popupMenu.show();
    }

    /**
     * Returns true when the key was consumed. A null row, or a key outside 85, 126, 82 and 100,
     * returns false.
     */
    public final boolean handleMenuKey(int i, RowItem listItem, FragmentActivity activity) {
        if (listItem == null) {
            return false;
        }
        ItemType itemType = listItem.type;
        BaseItemDto baseItemDto = listItem.item;
        switch (i) {
            case 85:
            case 126: {
                // While PlaybackManager is playing, keys 85 and 126 are declined, unless the row
                // is a BaseItem photo.
                if (((PlaybackManager) this.userServiceLazy.getValue()).isPlaying() && (itemType != ItemType.BaseItem || baseItemDto.getType() != BaseItemKind.PHOTO)) {
                    return false;
                }
                // Ordinal 0 dispatches on the item kind. Ordinal 7 launches the item's channel id,
                // and ordinals 3 and 4 launch the row's own id. Any other ordinal, or an unlisted
                // kind, returns false.
                int ordinal = itemType.ordinal();
                if (ordinal == 0) {
                    // Items that ServiceLocator.isAvailable rejects are left unhandled.
                    if (!ServiceLocator.isAvailable(baseItemDto)) {
                        return false;
                    }
                    switch (baseItemDto.getType()) {
                        case AUDIO:
                            // Song rows open the full context menu instead of launching directly.
                            if (listItem instanceof SongItem) {
                                createContextMenu(listItem, baseItemDto.getUserData(), activity);
                                return true;
                            }
                            ((ItemPartLoader) this.apiClientLazy.getValue()).launchUpdate(baseItemDto.getId(), false, activity);
                            return true;
                        case MOVIE:
                        case EPISODE:
                        case TV_CHANNEL:
                        case VIDEO:
                        case PROGRAM:
                        case TRAILER:
                            ((ItemPartLoader) this.apiClientLazy.getValue()).launchUpdate(baseItemDto.getId(), false, activity);
                            return true;
                        case SERIES:
                        case SEASON:
                        case BOX_SET:
                            showSimpleMenu(listItem, false, activity);
                            return true;
                        case MUSIC_ALBUM:
                        case MUSIC_ARTIST:
                            showSimpleMenu(listItem, true, activity);
                            return true;
                        case PLAYLIST:
                            // For playlists, the audio flag comes from the media type, which picks
                            // whether the simple menu adds open or mark-unplayed.
                            showSimpleMenu(listItem, MediaType.AUDIO.equals(baseItemDto.getMediaType()), activity);
                            return true;
                        case PHOTO: {
                            // Opens PhotoScreen for this item with name-ascending sort and
                            // auto_play set, passing all values as Bundle entries keyed by string.
                            Navigator navigator = (Navigator) this.playbackLazy.getValue();
                            Destination defaultDestination = NavigationRoutes.HOME;
                            UUID id = baseItemDto.getId();
                            ItemSortBy sortBy = ItemSortBy.SORT_NAME;
                            SortOrder sortOrder = SortOrder.ASCENDING;
                            ClassRef screenClass = ClassRefs.of(PhotoScreen.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", id.toString());
                            bundle.putString("album_sort_by", sortBy != null ? sortBy.getSerialName() : null);
                            bundle.putString("album_sort_order", sortOrder != null ? sortOrder.getSerialName() : null);
                            bundle.putBoolean("auto_play", true);
                            Destination destination = new Destination(screenClass, bundle);
                            navigator.navigateInternal(destination, false);
                            return true;
                        }
                        // Kinds not listed break out of the switch and fall through to the false
                        // return below.
                        default:
                            break;
                    }
                } else if (ordinal == 7) {
                    ((ItemPartLoader) this.apiClientLazy.getValue()).launchUpdate(baseItemDto.getChannelId(), false, activity);
                    return true;
                } else if (ordinal == 3 || ordinal == 4) {
                    ((ItemPartLoader) this.apiClientLazy.getValue()).launchUpdate(listItem.getId(), false, activity);
                    return true;
                }
                ((PlaybackManager) this.userServiceLazy.getValue()).canStartRadio();
                return false;
            }
            // Keys 82 and 100 go to the menu path below.
            case 82:
            case 100:
                break;
            default:
                return false;
        }
        AppLogger.logger.debug("Menu for: %s", new Object[]{listItem.getTitle(activity)});
        // For ordinal 0, the listed kinds get the full context menu. Photos and unlisted kinds get
        // none.
        if (itemType.ordinal() == 0) {
            switch (baseItemDto.getType()) {
                case AUDIO:
                case MOVIE:
                case EPISODE:
                case TV_CHANNEL:
                case VIDEO:
                case PROGRAM:
                case TRAILER:
                case SERIES:
                case SEASON:
                case BOX_SET:
                case MUSIC_ALBUM:
                case MUSIC_ARTIST:
                case PLAYLIST:
                    createContextMenu(listItem, baseItemDto.getUserData(), activity);
                    return true;
                default:
                    break;
            }
        }
        // Menu keys count as handled even when no menu was shown.
        return true;
    }
}
