// Stand-in for the server SDK's API accessors under the names that the program's files give them
// (ApiAccessors, Extensions, ServerClientApis, ApiExtensions, ItemApiHolder; ApiAccessors also for the
// files that named the same accessors CoroutineFlows and Readers, names of unrelated grab-bags elsewhere): each returns one API group of a
// client.
package unnamed

import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.*

object ApiAccessors {
	@JvmStatic fun userApi(api: ApiClient?) = requireNotNull(api).userApi
	@JvmStatic fun itemQueryApi(api: ApiClient?) = requireNotNull(api).itemsApi
	@JvmStatic fun itemDetailsApi(api: ApiClient?) = requireNotNull(api).userLibraryApi
	@JvmStatic fun mediaInfoApi(api: ApiClient?) = requireNotNull(api).mediaInfoApi
	@JvmStatic fun videosApi(api: ApiClient?) = requireNotNull(api).videosApi
	@JvmStatic fun authenticationApi(api: ApiClient?) = requireNotNull(api).userApi
	@JvmStatic fun serverInfoApi(api: ApiClient?) = requireNotNull(api).systemApi
	@JvmStatic fun libraryItemsApi(api: ApiClient?) = requireNotNull(api).itemsApi
	@JvmStatic fun viewsApi(api: ApiClient?) = requireNotNull(api).userViewsApi
	@JvmStatic fun browseApi(api: ApiClient?) = requireNotNull(api).let { it.apiInstances.getOrPut(BrowseApi::class) { BrowseApi(it) } as BrowseApi }
	@JvmStatic fun timerApi(api: ApiClient?) = requireNotNull(api).liveTvApi
	@JvmStatic fun itemApi(api: ApiClient?) = requireNotNull(api).userLibraryApi
	@JvmStatic fun itemsApi(api: ApiClient?) = requireNotNull(api).itemsApi
	@JvmStatic fun quickConnectApi(api: ApiClient?) = requireNotNull(api).quickConnectApi
}

object Extensions {
	@JvmStatic fun itemsApi(api: ApiClient?) = requireNotNull(api).itemsApi
	@JvmStatic fun tvShowsApi(api: ApiClient?) = requireNotNull(api).tvShowsApi
	@JvmStatic fun libraryApi(api: ApiClient?) = requireNotNull(api).libraryApi
	@JvmStatic fun userLibraryApi(api: ApiClient?) = requireNotNull(api).userLibraryApi
	@JvmStatic fun mediaSegmentsApi(api: ApiClient?) = requireNotNull(api).mediaSegmentsApi
}

/** The same accessors under the names that other Kotlin files use. */
object ServerClientApis {
	@JvmStatic fun items(api: ApiClient?) = requireNotNull(api).itemsApi
	@JvmStatic fun liveTv(api: ApiClient?) = requireNotNull(api).liveTvApi
	@JvmStatic fun userLibrary(api: ApiClient?) = requireNotNull(api).userLibraryApi
	@JvmStatic fun userItems(api: ApiClient?) = requireNotNull(api).userLibraryApi
	@JvmStatic fun tvShows(api: ApiClient?) = requireNotNull(api).tvShowsApi
}

object ApiExtensions {
	@JvmStatic fun playbackInfoApi(api: ApiClient?) = requireNotNull(api).mediaInfoApi
}

object ItemApiHolder {
	@JvmStatic fun api(api: ApiClient?) = requireNotNull(api).userLibraryApi
}

/** The lyrics group under the name that the music files give it. */
typealias LyricsService = org.jellyfin.sdk.api.client.LyricsApi
