/*
 * Builds the browse rows for a library screen from the library's collection type, and in live TV
 * mode replaces the side menu with live TV entries. loadRows picks a set of HomeRow queries by the
 * collection type's ordinal, each row naming the RefreshEvent values that should reload it. It
 * hands the rows to the host, except in live TV, where they are loaded by a coroutine. The live TV
 * branch also sets liveTvMode, so populateMenu shows the live TV entries only after loadRows has
 * run that branch; before that it defers to the base class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;
import org.jellyfin.sdk.model.api.ItemFilter;
import org.jellyfin.sdk.model.api.ItemSortBy;
import org.jellyfin.sdk.model.api.SortOrder;
import org.jellyfin.sdk.model.api.UserDto;
import org.jellyfin.sdk.model.api.request.GetItemsRequest;
import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest;
import org.jellyfin.sdk.model.api.request.GetLiveTvChannelsRequest;
import org.jellyfin.sdk.model.api.request.GetNextUpRequest;
import org.jellyfin.sdk.model.api.request.GetRecommendedProgramsRequest;

public class LiveTvMenuScreen extends BaseFragment {
    /**
     * Starts false and is set only by the live TV branch of loadRows; nothing here resets it.
     */
    public boolean liveTvMode;

    @Override
    public final void populateMenu(MenuHost host) {
        if (liveTvMode) {
            rowsAdapter.items.size();
            String title = getString(2131886628);
            MenuHeader header = new MenuHeader(title, 0);
            MenuEntryPresenter presenter = new MenuEntryPresenter(0);
            ItemAdapter adapter = new ItemAdapter(presenter);
            String firstTitle = getString(2131886473);
            // Each MenuEntry carries a numeric id: 1000 and 2000 always, plus 4000 and 5000 for
            // allowed users.
            adapter.add(new MenuEntry(firstTitle, 1000));
            String secondTitle = getString(2131886543);
            adapter.add(new MenuEntry(secondTitle, 2000));
            // Two more entries only for users that pass the access check
            if (UserAccess.isAllowed((UserDto) ((UserSessionHolder) ServiceLocator.get(UserSessionHolder.class)).currentUser.getValue())) {
                String thirdTitle = getString(2131886560);
                adapter.add(new MenuEntry(thirdTitle, 4000));
                String fourthTitle = getString(2131886567);
                adapter.add(new MenuEntry(fourthTitle, 5000));
            }
            // The whole live TV menu is a single row holding the header and every entry, and the
            // base class menu is not added in this mode.
            rowsAdapter.add(new MenuDisplayRequest(header, adapter));
            return;
        }
        super.populateMenu(host);
    }

    @Override
    public final void loadRows(BaseFragment host) {
        // Shared limits: 50 items for list queries, 150 for recommended programs, and an image
        // type limit of 1.
        Integer itemLimit = 50;
        Integer programLimit = 150;
        Integer imageTypeLimit = 1;
        BaseItemDto item = this.libraryItem;
        // A missing library item or collection type falls back to UNKNOWN. The branches go by enum
        // ordinal, so they depend on the declaration order of the CollectionType constants.
        CollectionType type = item != null && item.getCollectionType() != null ? this.libraryItem.getCollectionType()
                : CollectionType.UNKNOWN;
        int ordinal = type.ordinal();
        RefreshEvent favoriteEvent = RefreshEvent.FavoriteUpdate;
        RefreshEvent libraryEvent = RefreshEvent.LibraryUpdated;
        ArrayList rows = this.rows;
        // Rows depend on the library's collection type
        switch (ordinal) {
            case 1:
                {
                    // Movie library: itemKind is set to MOVIE, then four rows follow: resume,
                    // latest, favorites and box-set collections.
                    BaseItemKind kind = BaseItemKind.MOVIE;
                    itemKind = kind;
                    String resumeTitle = getString(2131886421);
                    GetItemsRequest resumeRequest = LibraryRequests.resumeRequest(this.libraryItem.getId(), kind);
                    RefreshEvent playbackEvent = RefreshEvent.MoviePlayback;
                    // Each row lists the events that mark it stale: resume only on movie playback,
                    // latest also on library updates, favorites on library or favorite changes.
                    RefreshEvent[] resumeEvents = {playbackEvent};
                    rows.add(new HomeRow(resumeTitle, resumeRequest, 0, false, resumeEvents));
                    String latestTitle = getString(2131886469);
                    UUID id = this.libraryItem.getId();
                    GetLatestMediaRequest latestRequest = LibraryRequests.latestRequest(id, null, null);
                    RefreshEvent[] latestEvents = {playbackEvent, libraryEvent};
                    rows.add(new HomeRow(latestTitle, latestRequest, latestEvents));
                    String favoritesTitle = getString(2131886444);
                    GetItemsRequest favoritesRequest = LibraryRequests.favoritesRequest(this.libraryItem.getId(), kind);
                    RefreshEvent[] favoritesEvents = {libraryEvent, favoriteEvent};
                    rows.add(new HomeRow(favoritesTitle, favoritesRequest, 60, false, favoritesEvents));
                    String collectionsTitle = getString(2131886417);
                    UUID parentId = this.libraryItem.getId();
                    Set fields = RequestFields.DEFAULT;
                    Set kinds = CollectionUtils.setOf(BaseItemKind.BOX_SET);
                    Set sortBy = CollectionUtils.setOf(ItemSortBy.SORT_NAME);
                    // Collections row: BOX_SET items whose parent is this library, sorted by name,
                    // with default fields and no item limit.
                    GetItemsRequest collectionsRequest = new GetItemsRequest(null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null,
                            parentId, (Collection) fields, null, (Collection) kinds, null, null, null, null, (Collection) sortBy,
                            null, null, null, null, null, null, imageTypeLimit, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, -1, -2114249, 4194303, null);
                    RefreshEvent[] collectionsEvents = {libraryEvent};
                    rows.add(new HomeRow(collectionsTitle, collectionsRequest, 60, false, collectionsEvents));
                    // All rows are submitted together once built; the return keeps the other
                    // branches from adding rows.
                    host.submitRows(rows);
                    return;
                }
            case 2:
                {
                    // Series library: itemKind is SERIES, but the resume and latest rows query
                    // EPISODE items while favorites query series.
                    BaseItemKind kind = itemKind = BaseItemKind.SERIES;
                    String resumeTitle = getString(2131886421);
                    UUID id = this.libraryItem.getId();
                    BaseItemKind episodeKind = BaseItemKind.EPISODE;
                    GetItemsRequest resumeRequest = LibraryRequests.resumeRequest(id, episodeKind);
                    RefreshEvent playbackEvent = RefreshEvent.TvPlayback;
                    RefreshEvent[] resumeEvents = {playbackEvent};
                    rows.add(new HomeRow(resumeTitle, resumeRequest, 0, false, resumeEvents));
                    UUID parentId = this.libraryItem.getId();
                    Set fields = RequestFields.DEFAULT;
                    // Next up is limited to 50 items under this library and, like resume,
                    // refreshes only on TV playback.
                    GetNextUpRequest nextUpRequest = new GetNextUpRequest(null, null, itemLimit, (Collection) fields, null, parentId,
                            null, imageTypeLimit, null, null, null, null, null, null, 16211, null);
                    String nextUpTitle = getString(2131886493);
                    RefreshEvent[] nextUpEvents = {playbackEvent};
                    rows.add(new HomeRow(nextUpTitle, nextUpRequest, nextUpEvents));
                    String latestTitle = getString(2131886469);
                    // Latest episodes refresh only on library updates, not on playback, unlike the
                    // movie branch.
                    GetLatestMediaRequest latestRequest = LibraryRequests.latestRequest(this.libraryItem.getId(), episodeKind, Boolean.TRUE);
                    RefreshEvent[] latestEvents = {libraryEvent};
                    rows.add(new HomeRow(latestTitle, latestRequest, latestEvents));
                    String favoritesTitle = getString(2131886444);
                    GetItemsRequest favoritesRequest = LibraryRequests.favoritesRequest(this.libraryItem.getId(), kind);
                    RefreshEvent[] favoritesEvents = {libraryEvent, favoriteEvent};
                    rows.add(new HomeRow(favoritesTitle, favoritesRequest, 60, false, favoritesEvents));
                    host.submitRows(rows);
                    return;
                }
            case 3:
                {
                    // Music library: latest audio, recently played tracks, favorite albums and
                    // playlists, in that order.
                    String latestTitle = getString(2131886469);
                    UUID id = this.libraryItem.getId();
                    BaseItemKind kind = BaseItemKind.AUDIO;
                    Boolean enabled = Boolean.TRUE;
                    GetLatestMediaRequest latestRequest = LibraryRequests.latestRequest(id, kind, enabled);
                    RefreshEvent[] latestEvents = {libraryEvent};
                    rows.add(new HomeRow(latestTitle, latestRequest, latestEvents));
                    String playedTitle = getString(2131886468);
                    UUID parentId = this.libraryItem.getId();
                    Set fields = RequestFields.DEFAULT;
                    Set kinds = CollectionUtils.setOf(kind);
                    Set filters = CollectionUtils.setOf(ItemFilter.IS_PLAYED);
                    Set sortBy = CollectionUtils.setOf(ItemSortBy.DATE_PLAYED);
                    SortOrder order = SortOrder.DESCENDING;
                    Set sortOrder = CollectionUtils.setOf(order);
                    // Played row: up to 50 AUDIO items under this library that pass the IS_PLAYED
                    // filter, most recently played first.
                    GetItemsRequest playedRequest = new GetItemsRequest(null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, itemLimit, enabled, null, (Collection) sortOrder,
                            parentId, (Collection) fields, null, (Collection) kinds, (Collection) filters, null, null,
                            null, (Collection) sortBy, null, null, null, null, null, null, imageTypeLimit, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            Boolean.FALSE, null, -1, -2115309, 3145727, null);
                    RefreshEvent[] playedEvents = {RefreshEvent.MusicPlayback, libraryEvent};
                    rows.add(new HomeRow(playedTitle, playedRequest, 0, true, playedEvents));
                    String favoritesTitle = getString(2131886444);
                    // Favorites here are albums rather than the audio kind used by the other music
                    // rows.
                    GetItemsRequest favoritesRequest = LibraryRequests.favoritesRequest(this.libraryItem.getId(), BaseItemKind.MUSIC_ALBUM);
                    RefreshEvent[] favoritesEvents = {libraryEvent, favoriteEvent};
                    rows.add(new HomeRow(favoritesTitle, favoritesRequest, 60, true, favoritesEvents));
                    String playlistsTitle = getString(2131886526);
                    Set playlistKinds = CollectionUtils.setOf(BaseItemKind.PLAYLIST);
                    Set playlistSortBy = CollectionUtils.setOf(ItemSortBy.DATE_CREATED);
                    Set playlistSortOrder = CollectionUtils.setOf(order);
                    // Playlists row: PLAYLIST items sorted by creation date, newest first. Unlike
                    // the played row, it passes no parent id and no limit, and it uses
                    // RowSource.AudioPlaylists.
                    GetItemsRequest playlistsRequest = new GetItemsRequest(null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, enabled, null,
                            (Collection) playlistSortOrder, null, (Collection) fields, null, (Collection) playlistKinds, null, null, null, null,
                            (Collection) playlistSortBy, null, null, null, null, null, null, imageTypeLimit, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, -1, -2114217,
                            4194303, null);
                    RefreshEvent[] playlistsEvents = {libraryEvent};
                    RowSource source = RowSource.AudioPlaylists;
                    rows.add(new HomeRow(playlistsTitle, playlistsRequest, 60, true, playlistsEvents, source));
                    host.submitRows(rows);
                    return;
                }
            case 10:
                {
                    // Live TV: switches the menu mode and loadsAsync on, then builds two
                    // recommended-program rows of up to 150 each, which differ in their Boolean
                    // flags, and two channel rows (channelsRequest true and false).
                    liveTvMode = true;
                    loadsAsync = true;
                    String firstProgramsTitle = getString(2131886507);
                    Set fields = RequestFields.DEFAULT;
                    GetRecommendedProgramsRequest firstProgramsRequest = new GetRecommendedProgramsRequest(null, null, programLimit,
                            Boolean.TRUE, null, null, null, null, null, null, null, imageTypeLimit, null, null,
                            (Collection) fields, null, Boolean.FALSE, 47091, null);
                    rows.add(new HomeRow(firstProgramsTitle, firstProgramsRequest));
                    String secondProgramsTitle = getString(2131886419);
                    GetRecommendedProgramsRequest secondProgramsRequest = new GetRecommendedProgramsRequest(null, null, programLimit, Boolean.FALSE,
                            Boolean.FALSE, null, null, null, null, null, null, imageTypeLimit, null, null, (Collection) fields, null, Boolean.FALSE, 47075,
                            null);
                    rows.add(new HomeRow(secondProgramsTitle, secondProgramsRequest));
                    String firstChannelsTitle = getString(2131886443);
                    GetLiveTvChannelsRequest firstChannelsRequest = LibraryRequests.channelsRequest(true);
                    rows.add(new HomeRow(firstChannelsTitle, firstChannelsRequest));
                    String secondChannelsTitle = getString(2131886514);
                    GetLiveTvChannelsRequest secondChannelsRequest = LibraryRequests.channelsRequest(false);
                    rows.add(new HomeRow(secondChannelsTitle, secondChannelsRequest));
                    // Unlike the other branches, submitRows is not called here; the loader reaches
                    // the host only through FragmentRowsAction. Its lazy input is computed once,
                    // under synchronization, by FragmentAction.
                    FragmentRowsAction rowsAction = new FragmentRowsAction(this, host, (byte) 5);
                    NoArgAction noArgAction = new NoArgAction((byte) 5);
                    FragmentAction initializer = new FragmentAction(this, (byte) 1);
                    LazyValue lazyValue = StringBuilderExt.lazy(LazyMode.SYNCHRONIZED, initializer);
                    // The live TV rows are loaded asynchronously in the lifecycle scope
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(lifecycleOwner), null, null, new LiveTvRowsLoader(lazyValue, rowsAction, noArgAction, null), 3);
                    return;
                }
            default:
                // Any other collection type shows a row only when the screen's arguments set
                // is_livetv_series_recordings: a single compact SeriesTimer row built without a
                // query. Otherwise the host receives no rows at all.
                if (this.arguments.getBoolean("is_livetv_series_recordings", false)) {
                    String title = getString(2131886568);
                    HomeRow row = new HomeRow();
                    row.sizeHint = 0;
                    row.title = title;
                    row.compact = true;
                    row.source = RowSource.SeriesTimer;
                    rows.add(row);
                    host.submitRows(rows);
                }
                return;
        }
    }
}
