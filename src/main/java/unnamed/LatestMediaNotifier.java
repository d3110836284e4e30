/*
 * Builds and starts one latest-media row per library in the supplied collection. It reads the
 * current user's configuration to learn which library ids are excluded. It drops those libraries,
 * along with any whose collection type is playlists, live TV, box sets or books. It then creates a
 * RowNotifier for each remaining library and initializes every row with the same context,
 * lifecycle and library list, in collection order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.EmptyList;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.CollectionType;
import org.jellyfin.sdk.model.api.UserConfiguration;
import org.jellyfin.sdk.model.api.UserDto;
import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest;

public final class LatestMediaNotifier implements ContextInitializer {

    public final UserSessionHolder userProvider;
    public final Collection items;

    public LatestMediaNotifier(UserSessionHolder userProvider, Collection items) {
        this.userProvider = userProvider;
        this.items = items;
    }

    @Override
    public final void initialize(Context context, DimensionSpec workspaceLifecycle, FragmentList libraries) {
        UserDto user = (UserDto) this.userProvider.currentUser.getValue();
        List latestItemsExcludes;
        UserConfiguration configuration;
        if (user != null) {
            configuration = user.getConfiguration();
        } else {
            configuration = null;
        }
        if (configuration != null) {
            latestItemsExcludes = configuration.getLatestItemsExcludes();
        } else {
            latestItemsExcludes = null;
        }
        // With no user, no configuration or no exclusion list, nothing is excluded by id, and only
        // the collection-type filter applies.
        if (latestItemsExcludes == null) {
            latestItemsExcludes = EmptyList.INSTANCE;
        }
        Iterable<BaseItemDto> iterable = this.items;
        ArrayList<BaseItemDto> arrayList = new ArrayList();
        for (BaseItemDto baseItemDto : iterable) {
            if (!ArrayUtils.contains(IGNORED_COLLECTION_TYPES, baseItemDto.getCollectionType()) && !latestItemsExcludes.contains(baseItemDto.getId())) {
                arrayList.add(baseItemDto);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
        for (BaseItemDto baseItemDto2 : arrayList) {
            Set set = ItemFieldSets.summaryFields;
            UUID id = baseItemDto2.getId();
            // The row title is a string resource formatted with the library's name. The request
            // targets the library by its id and asks for the summary field set.
            String string = context.getString(2131886470, baseItemDto2.getName());
            RefreshEvent[] playbackEventArr = new RefreshEvent[1];
            // Each row refreshes when a LibraryUpdated event arrives.
            playbackEventArr[0] = RefreshEvent.LibraryUpdated;
            arrayList2.add(new RowNotifier(new ItemRow(string, new GetLatestMediaRequest(null, id, (Collection) set, null, null, null, Integer.valueOf(1), null, null, Integer.valueOf(50), true, 441, null), playbackEventArr)));
        }
        // All rows are built before any is initialized, so an exception while building leaves no
        // row started.
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            ((RowNotifier) it.next()).initialize(context, workspaceLifecycle, libraries);
        }

    }

    public static final CollectionType[] IGNORED_COLLECTION_TYPES = {CollectionType.PLAYLISTS, CollectionType.LIVETV, CollectionType.BOXSETS, CollectionType.BOOKS};
}
