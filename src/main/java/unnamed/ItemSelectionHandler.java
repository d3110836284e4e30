/*
 * Callback with two behaviors picked by the byte, both reaching services through the stored
 * handler's fragment and both returning null. Variant 0 takes a list of items, resets the playback
 * queue, adds the items and navigates to NOW_PLAYING. Any other variant takes a single item and
 * opens either a music-album route or a generic item route for its id.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

public final class ItemSelectionHandler implements jp1 {
    public final byte variant;
    public final ItemActionHandler2 handler;

    public ItemSelectionHandler(ItemActionHandler2 itemActionHandler2, byte b) {
        this.variant = b;
        this.handler = itemActionHandler2;
    }

    @Override
    public final Object b(Object obj) {
        byte b = this.variant;
        ItemActionHandler2 handler = this.handler;
        switch (b) {
            case 0: {
                List items = (List) obj;
                BaseFragment baseFragment = handler.fragment;
                // The lazy playback manager is read twice. entries.reset runs before addItems,
                // because the other order would reset the items just added.
                LazyValue2 lazyValue2 = baseFragment.playbackManager;
                ((PlaybackManager) lazyValue2.getValue()).queue.entries.reset();
                ((PlaybackManager) lazyValue2.getValue()).addItems(items);
                Navigator navigatorHolder = (Navigator) baseFragment.navigator.getValue();
                FragmentState destination = NavigationRoutes.NOW_PLAYING;
                // This variant uses navigate, while the single-item variant calls navigateInternal
                // with false.
                navigatorHolder.navigate(destination);
                return null;
            }
            default: {
                BaseItemDto baseItemDto = (BaseItemDto) obj;
                // A null item triggers no navigation and still returns null.
                if (baseItemDto != null) {
                    BaseItemKind type = baseItemDto.getType();
                    BaseItemKind kind = BaseItemKind.MUSIC_ALBUM;
                    LazyValue2 lazyValue22 = handler.fragment.navigator;
                    // Only MUSIC_ALBUM goes to the album route. Every other kind, including a null
                    // type, goes to the generic item route with the same id.
                    if (type == kind) {
                        Navigator navigatorHolder = (Navigator) lazyValue22.getValue();
                        FragmentState home = NavigationRoutes.HOME;
                        FragmentState fragmentState = NavigationRoutes.musicAlbum(baseItemDto.getId());
                        Navigator navigator = navigatorHolder;
                        navigator.navigateInternal(fragmentState, false);
                    } else {
                        Navigator navigatorHolder = (Navigator) lazyValue22.getValue();
                        FragmentState home = NavigationRoutes.HOME;
                        FragmentState fragmentState2 = NavigationRoutes.item(baseItemDto.getId());
                        Navigator navigator = navigatorHolder;
                        navigator.navigateInternal(fragmentState2, false);
                    }
                }
                return null;
            }
        }
    }
}
