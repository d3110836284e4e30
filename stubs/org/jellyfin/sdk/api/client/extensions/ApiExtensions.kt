// Stand-in for the server SDK's API accessors: each API group of a client, as client.itemsApi.
package org.jellyfin.sdk.api.client.extensions

import org.jellyfin.sdk.api.client.*

val ApiClient.itemsApi: ItemsApi get() = ItemsApi(this)
val ApiClient.userApi: UserApi get() = UserApi(this)
val ApiClient.userLibraryApi: UserLibraryApi get() = UserLibraryApi(this)
val ApiClient.userViewsApi: UserViewsApi get() = UserViewsApi(this)
val ApiClient.tvShowsApi: TvShowsApi get() = TvShowsApi(this)
val ApiClient.libraryApi: LibraryApi get() = LibraryApi(this)
val ApiClient.liveTvApi: LiveTvApi get() = LiveTvApi(this)
val ApiClient.mediaInfoApi: MediaInfoApi get() = MediaInfoApi(this)
val ApiClient.mediaSegmentsApi: MediaSegmentsApi get() = MediaSegmentsApi(this)
val ApiClient.playStateApi: PlayStateApi get() = PlayStateApi(this)
val ApiClient.quickConnectApi: QuickConnectApi get() = QuickConnectApi(this)
val ApiClient.displayPreferencesApi: DisplayPreferencesApi get() = DisplayPreferencesApi(this)
val ApiClient.lyricsApi: LyricsApi get() = LyricsApi(this)
val ApiClient.imageApi: ImageApi get() = ImageApi(this)
val ApiClient.videosApi: VideosApi get() = VideosApi(this)
val ApiClient.systemApi: SystemApi get() = SystemApi(this)
val ApiClient.webSocket: SocketApi get() = SocketApi(this)
