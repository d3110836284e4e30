/*
 * Holds search results for the UI as a StateFlow of lists that starts out empty. submitQuery trims
 * the query and ignores it if unchanged, then cancels the running search job. A blank query then
 * empties the results; any other query launches a debounced search in the view model scope.
 * ITEM_KIND_LABELS pairs integer values with sets of one BaseItemKind each, and DEBOUNCE_DURATION
 * holds 600 milliseconds.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class SearchViewModel extends ViewModel {
    public final ServiceThirteen repository;
    /**
     * Set to an empty list on a blank query; observers read it through the read-only resultsState.
     */
    public final MutableStateFlow resultsFlow;
    public final StateFlow resultsState;
    /**
     * The last accepted trimmed query, used to drop repeats. It is null until the first call, so
     * the first query is always accepted.
     */
    public String currentQuery;
    /**
     * The job of the most recent launched search, cancelled before the next accepted query takes
     * effect.
     */
    public Job searchJob;

    public SearchViewModel(ServiceThirteen serviceThirteen) {
        this.repository = serviceThirteen;
        this.resultsFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.resultsState = FlowKt.asStateFlow(resultsFlow);
    }

    public final boolean submitQuery(long delayMs, String query) {
        // A null query throws here, before any state changes.
        query.getClass();
        String trimmed = StringsKt.trim((CharSequence) query).toString();
        // Returns false for a repeat, e.g. "  cats " after "cats", leaving the running job and the
        // results untouched.
        if (Intrinsics.areEqual(trimmed, currentQuery)) {
            return false;
        }
        currentQuery = trimmed;
        // The earlier job is cancelled even for a blank query, so that search is stopped before
        // the list is cleared.
        Job previousJob = searchJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        // A blank query empties the results at once and launches nothing; searchJob still refers
        // to the cancelled job.
        if (StringsKt.isBlank(trimmed)) {
            resultsFlow.setValue(CollectionsKt.emptyList());
            return true;
        }

        // Passes delayMs, this view model and the trimmed query to debouncedSearch, and keeps the
        // launched job so that the next accepted query can cancel it.
        searchJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, DebouncedSearchKt.debouncedSearch(delayMs, this, trimmed), 3);
        return true;
    }

    public static final Map ITEM_KIND_LABELS;
    public static final long DEBOUNCE_DURATION;

    static {
        Duration.Companion companion = Duration.Companion;
        // Fixed at 600 milliseconds; submitQuery takes its delay as an argument and does not read
        // this field.
        DEBOUNCE_DURATION = DurationKt.toDuration(600, DurationUnit.MILLISECONDS);
        Integer labelRes = 2131886481;
        Set movie = EnumSets.of(BaseItemKind.MOVIE);
        SizeEntry movieEntry = new SizeEntry(labelRes, movie);
        labelRes = 2131886567;
        Set series = EnumSets.of(BaseItemKind.SERIES);
        SizeEntry seriesEntry = new SizeEntry(labelRes, series);
        labelRes = 2131886440;
        Set episode = EnumSets.of(BaseItemKind.EPISODE);
        SizeEntry episodeEntry = new SizeEntry(labelRes, episode);
        labelRes = 2131886627;
        Set video = EnumSets.of(BaseItemKind.VIDEO);
        SizeEntry videoEntry = new SizeEntry(labelRes, video);
        labelRes = 2131886533;
        Set liveTvProgram = EnumSets.of(BaseItemKind.LIVE_TV_PROGRAM);
        SizeEntry liveTvProgramEntry = new SizeEntry(labelRes, liveTvProgram);
        labelRes = 2131886151;
        Set liveTvChannel = EnumSets.of(BaseItemKind.LIVE_TV_CHANNEL);
        SizeEntry liveTvChannelEntry = new SizeEntry(labelRes, liveTvChannel);
        labelRes = 2131886526;
        Set playlist = EnumSets.of(BaseItemKind.PLAYLIST);
        SizeEntry playlistEntry = new SizeEntry(labelRes, playlist);
        labelRes = 2131886400;
        Set musicArtist = EnumSets.of(BaseItemKind.MUSIC_ARTIST);
        SizeEntry musicArtistEntry = new SizeEntry(labelRes, musicArtist);
        labelRes = 2131886397;
        Set musicAlbum = EnumSets.of(BaseItemKind.MUSIC_ALBUM);
        SizeEntry musicAlbumEntry = new SizeEntry(labelRes, musicAlbum);
        labelRes = 2131886584;
        Set audio = EnumSets.of(BaseItemKind.AUDIO);
        SizeEntry audioEntry = new SizeEntry(labelRes, audio);
        labelRes = 2131886757;
        Set photoAlbum = EnumSets.of(BaseItemKind.PHOTO_ALBUM);
        SizeEntry photoAlbumEntry = new SizeEntry(labelRes, photoAlbum);
        labelRes = 2131886761;
        Set photo = EnumSets.of(BaseItemKind.PHOTO);
        SizeEntry photoEntry = new SizeEntry(labelRes, photo);
        labelRes = 2131886417;
        Set boxSet = EnumSets.of(BaseItemKind.BOX_SET);
        SizeEntry boxSetEntry = new SizeEntry(labelRes, boxSet);
        labelRes = 2131886517;
        Set person = EnumSets.of(BaseItemKind.PERSON);
        SizeEntry personEntry = new SizeEntry(labelRes, person);
        // Fourteen entries, each a label value paired with a set built from one kind, passed to
        // toMap in the order listed.
        ITEM_KIND_LABELS = ImmutableLists.toMap(
                movieEntry, seriesEntry, episodeEntry, videoEntry,
                liveTvProgramEntry, liveTvChannelEntry, playlistEntry,
                musicArtistEntry, musicAlbumEntry, audioEntry,
                photoAlbumEntry, photoEntry, boxSetEntry, personEntry
        );
    }
}
