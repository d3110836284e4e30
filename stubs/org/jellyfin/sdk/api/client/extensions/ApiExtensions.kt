// Stand-in for the server SDK's API accessors: each API group of a client, as client.itemsApi.
package org.jellyfin.sdk.api.client.extensions

import org.jellyfin.sdk.api.client.*

val ApiClient.itemsApi: ItemsApi get() = apiInstances.getOrPut(ItemsApi::class) { ItemsApi(this) } as ItemsApi
val ApiClient.userApi: UserApi get() = apiInstances.getOrPut(UserApi::class) { UserApi(this) } as UserApi
val ApiClient.userLibraryApi: UserLibraryApi get() = apiInstances.getOrPut(UserLibraryApi::class) { UserLibraryApi(this) } as UserLibraryApi
val ApiClient.userViewsApi: UserViewsApi get() = apiInstances.getOrPut(UserViewsApi::class) { UserViewsApi(this) } as UserViewsApi
val ApiClient.tvShowsApi: TvShowsApi get() = apiInstances.getOrPut(TvShowsApi::class) { TvShowsApi(this) } as TvShowsApi
val ApiClient.libraryApi: LibraryApi get() = apiInstances.getOrPut(LibraryApi::class) { LibraryApi(this) } as LibraryApi
val ApiClient.liveTvApi: LiveTvApi get() = apiInstances.getOrPut(LiveTvApi::class) { LiveTvApi(this) } as LiveTvApi
val ApiClient.mediaInfoApi: MediaInfoApi get() = apiInstances.getOrPut(MediaInfoApi::class) { MediaInfoApi(this) } as MediaInfoApi
val ApiClient.mediaSegmentsApi: MediaSegmentsApi get() = apiInstances.getOrPut(MediaSegmentsApi::class) { MediaSegmentsApi(this) } as MediaSegmentsApi
val ApiClient.playStateApi: PlayStateApi get() = apiInstances.getOrPut(PlayStateApi::class) { PlayStateApi(this) } as PlayStateApi
val ApiClient.quickConnectApi: QuickConnectApi get() = apiInstances.getOrPut(QuickConnectApi::class) { QuickConnectApi(this) } as QuickConnectApi
val ApiClient.displayPreferencesApi: DisplayPreferencesApi get() = apiInstances.getOrPut(DisplayPreferencesApi::class) { DisplayPreferencesApi(this) } as DisplayPreferencesApi
val ApiClient.lyricsApi: LyricsApi get() = apiInstances.getOrPut(LyricsApi::class) { LyricsApi(this) } as LyricsApi
val ApiClient.imageApi: ImageApi get() = apiInstances.getOrPut(ImageApi::class) { ImageApi(this) } as ImageApi
val ApiClient.videosApi: VideosApi get() = apiInstances.getOrPut(VideosApi::class) { VideosApi(this) } as VideosApi
val ApiClient.systemApi: SystemApi get() = apiInstances.getOrPut(SystemApi::class) { SystemApi(this) } as SystemApi
val ApiClient.webSocket: SocketApi get() = apiInstances.getOrPut(SocketApi::class) { SocketApi(this) } as SocketApi
