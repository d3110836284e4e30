/*
 * Holds a context and two repositories, and builds a Resume row definition from a Jellyfin
 * resume-items request. The static builder uses none of the instance fields.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.request.GetResumeItemsRequest;

public final class MediaResumeHelper {
    public final Context context;
    public final LibraryRepository libraryRepository;
    public final PlaybackRepository playbackRepository;

    public MediaResumeHelper(
            final Context context,
            final LibraryRepository libraryRepository,
            final PlaybackRepository playbackRepository
    ) {
        // The context may be null; only the two repositories are checked.
        if (libraryRepository == null) throw new NullPointerException();
        if (playbackRepository == null) throw new NullPointerException();
        this.context = context;
        this.libraryRepository = libraryRepository;
        this.playbackRepository = playbackRepository;
    }

    public static RowDefinition buildResumeRequest(String userId, List videoMediaTypes) {
        // Apart from the caller's media types, every argument is fixed, including
        // ItemFieldSets.summaryFields and a list holding only BaseItemKind.AUDIO_BOOK.
        var requestParams = new GetResumeItemsRequest(
                null,
                null,
                50,
                null,
                null,
                ItemFieldSets.summaryFields,
                videoMediaTypes,
                null,
                1,
                null,
                kotlin.collections.CollectionsKt.listOf(BaseItemKind.AUDIO_BOOK),
                null,
                false,
                null,
                null,
                27291,
                null
        );

        var builder = new RowBuilder();
        builder.userId = userId;
        builder.request = requestParams;
        builder.offset = 0;
        builder.rowType = HomeSectionType.Resume;
        builder.enabled = true;
        // The row starts at offset 0 and is tied to the TvPlayback and MoviePlayback refresh
        // events.
        builder.playbackKinds = new RefreshEvent[]{RefreshEvent.TvPlayback, RefreshEvent.MoviePlayback};

        return new RowDefinition(builder);
    }
}
