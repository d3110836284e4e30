/*
 * Each run, if the client has an access token, fetches three item lists and publishes each into
 * its own TV provider preview channel under the keys next_up, suggestions and continue_watching. A
 * channel is created the first time its key is met, and its id is stored in the leanback_channels
 * preferences so later runs reuse it. Publishing deletes all of the channel's programs and inserts
 * one per item, with a program type from the item's kind, its title, id, poster URL and a VIEW
 * intent into StartupActivity. schedule keeps a single periodic request under one unique name.
 */
package org.jellyfin.androidtv.integration

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import org.jellyfin.androidtv.ui.startup.StartupActivity
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.tvShowsApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.MediaType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.ChannelRowsLoader
import unnamed.R

/**
 * The launcher's channels of the signed-in user's server, filled each time WorkManager runs this
 * worker: next up, suggestions (unwatched films and shows in random order) and continue watching,
 * fetched together (ChannelRowsLoader), each a preview channel of the TV provider whose programs
 * are replaced by the row's items. Without a signed-in user there is nothing to show.
 */
class LeanbackChannelWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters), KoinComponent {
	private val api: ApiClient by inject()

	/**
	 * At most ROW_LIMIT (20) next-up items from the TV shows API.
	 */
	suspend fun first(): List<BaseItemDto> = api.tvShowsApi.getNextUp(limit = ROW_LIMIT).content.items

	/**
	 * Unplayed films and series from the whole library in the server's random order, so separate
	 * runs can show different items.
	 */
	suspend fun second(): List<BaseItemDto> = api.itemsApi.getItems(
		recursive = true, includeItemTypes = listOf(BaseItemKind.MOVIE, BaseItemKind.SERIES), isPlayed = false,
		sortBy = listOf(ItemSortBy.RANDOM), limit = ROW_LIMIT,
	).content.items

	/**
	 * Resumable video items, at most 20.
	 */
	suspend fun third(): List<BaseItemDto> = api.itemsApi.getResumeItems(limit = ROW_LIMIT, mediaTypes = listOf(MediaType.VIDEO)).content.items

	@Suppress("UNCHECKED_CAST")
	override suspend fun doWork(): Result {
		// With no token no request is made and the run still succeeds, so the channels keep the
		// programs of the last run.
		if (api.accessToken == null) return Result.success()
		// coroutineScope waits for anything the loader starts in the scope it is given, and a
		// child's failure is rethrown from doWork. The cast checks only that the result is a
		// Triple; its three lists are taken in order as next up, suggestions and continue
		// watching.
		val (nextUp, suggestions, continueWatching) = coroutineScope { ChannelRowsLoader(this@LeanbackChannelWorker)(this) } as Triple<List<BaseItemDto>, List<BaseItemDto>, List<BaseItemDto>>
		publish("next_up", R.string.next_up, nextUp)
		publish("suggestions", R.string.suggestions, suggestions)
		publish("continue_watching", R.string.continue_watching, continueWatching)
		return Result.success()
	}

	/** The channel of the key, made on its first fill (its id kept in the worker's preferences), shows the items. */
	private fun publish(key: String, name: Int, items: List<BaseItemDto>) {
		val resolver = applicationContext.contentResolver
		val preferences = applicationContext.getSharedPreferences("leanback_channels", Context.MODE_PRIVATE)
		// -1 marks a key with no stored id, and a stored id is used without asking the provider
		// whether the channel still exists. Otherwise the channel is inserted, its id is read from
		// the last segment of the returned Uri and saved under the key; a null Uri throws before
		// anything is saved.
		val channelId = preferences.getLong(key, -1L).takeIf { it != -1L } ?: ContentUris.parseId(resolver.insert(TvContract.Channels.CONTENT_URI, ContentValues().apply {
			put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW)
			put(TvContract.Channels.COLUMN_DISPLAY_NAME, applicationContext.getString(name))
			put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, key)
			// The channel's own link opens the app at its start.
			put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, Intent(applicationContext, StartupActivity::class.java).toUri(Intent.URI_INTENT_SCHEME))
		})!!).also { preferences.edit().putLong(key, it).apply() }
		// Old programs are removed first so items from earlier runs never stay beside the new
		// ones; an empty list leaves the channel empty.
		resolver.delete(TvContract.buildPreviewProgramsUriForChannel(channelId), null, null)
		for (item in items) resolver.insert(TvContract.PreviewPrograms.CONTENT_URI, ContentValues().apply {
			put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)
			// Films, series and episodes get their own program types; any other kind is shown as a
			// clip.
			put(TvContract.PreviewPrograms.COLUMN_TYPE, when (item.type) {
				BaseItemKind.MOVIE -> TvContract.PreviewPrograms.TYPE_MOVIE
				BaseItemKind.SERIES -> TvContract.PreviewPrograms.TYPE_TV_SERIES
				BaseItemKind.EPISODE -> TvContract.PreviewPrograms.TYPE_TV_EPISODE
				else -> TvContract.PreviewPrograms.TYPE_CLIP
			})
			put(TvContract.PreviewPrograms.COLUMN_TITLE, item.name)
			put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, item.id.toString())
			// A picked program starts the app as a global search pick does: VIEW with the item's id as data.
			// An id has no scheme, so toUri writes no "intent:" before it, without which the launcher's
			// parseUri would take the whole string as the data of a bare VIEW.
			put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, "intent:" + Intent(Intent.ACTION_VIEW, Uri.parse(item.id.toString()), applicationContext, StartupActivity::class.java).toUri(Intent.URI_INTENT_SCHEME))
			// The poster column is set only when the image API gives a URL.
			api.imageApi.getItemImageUrl(item.id, ImageType.PRIMARY)?.let { put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, it) }
		})
	}

	companion object {
		/** The most items a channel shows. */
		private const val ROW_LIMIT = 20

		/** Runs the worker now and then periodically, as often as WorkManager allows, replacing an earlier schedule. */
		@JvmStatic
		fun schedule(workManager: WorkManager) = workManager.enqueueUniquePeriodicWork(
			"LeanbackChannelPeriodicUpdateRequest",
			ExistingPeriodicWorkPolicy.UPDATE,
			PeriodicWorkRequestBuilder<LeanbackChannelWorker>(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS).build(),
		)
	}
}
