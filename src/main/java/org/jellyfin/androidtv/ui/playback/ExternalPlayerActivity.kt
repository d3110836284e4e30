package org.jellyfin.androidtv.ui.playback

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.time.DurationUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.PlayMethod
import unnamed.ActivityResultData
import unnamed.CachedItem
import unnamed.ClassRefs
import unnamed.CommonUtils
import unnamed.DefaultPlayerResolver
import unnamed.DirectPlay
import unnamed.DirectStream
import unnamed.Dispatcher2
import unnamed.ExternalPlayRequest
import unnamed.ExternalPlayer
import unnamed.ExternalSubtitle
import unnamed.PlaybackReporter
import unnamed.PlaybackSnapshot
import unnamed.PlaybackState
import unnamed.PlaybackStreamInfo
import unnamed.PlayerHost
import unnamed.PlayerStopped
import unnamed.QueueEntry
import unnamed.ScopeLookup
import unnamed.Transcode
import unnamed.VideoPlaybackManager
import unnamed.baseItem
import unnamed.o46

/**
 * Plays the video list's first item in the external player chosen in the settings
 * (DefaultPlayerResolver): its stream is resolved as for the internal player, and the player is
 * started with it, the item's title, its start position (this activity's "position" extra, in
 * milliseconds) and its external subtitles, in the player's own extras (its ExternalPlayer
 * integration). When the player returns, the stop at the position it gives is reported to the
 * server, which keeps the position or marks the item played. An item whose stream can't be
 * resolved ends it with the playback error message.
 */
class ExternalPlayerActivity : FragmentActivity() {
	/** The stream's resolution and the player's start; the result's report waits for it. */
	var playerJob: Job? = null

	private var item: BaseItemDto? = null
	private var stream: PlaybackStreamInfo? = null
	private var integration: ExternalPlayer? = null

	/**
	 * Registered as a property so it exists before the activity starts, as the activity result API
	 * requires.
	 */
	private val playerResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		val stopped = integration?.parseResult(ActivityResultData(result.resultCode, result.data))
		lifecycleScope.launch {
			// Waiting for the job makes sure handlePlayable has stored the stream before the
			// report reads it.
			playerJob?.join()
			// Without a matching integration, stopped is null, so no position is known and the
			// activity just closes.
			val position = (stopped as? PlayerStopped)?.position
			// A cancelled run, or one that gives no position, leaves the server's record as it was.
			if (position != null && !isFinishing) onPlaybackFinished(position.rawValue) else finish()
		}
	}

	/**
	 * The scope's object is checked with Class.cast, which throws if it isn't of the requested
	 * type.
	 */
	private fun <T> service(type: Class<T>): T = type.cast(ScopeLookup.scopeOf(this).resolve(ClassRefs.of(type), null, null))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// An empty list ends the activity before anything is launched.
		val first = service(o46::class.java).a.firstOrNull() as BaseItemDto?
		if (first == null) {
			finish()
			return
		}
		item = first
		val fetcher = service(VideoPlaybackManager::class.java).fetcher
		playerJob = lifecycleScope.launch {
			val entry = QueueEntry().also { it.baseItem = first }
			// Any exception from getStreamUrl counts as an unresolved stream.
			val resolved = runCatching { fetcher.getStreamUrl(entry) }.getOrNull()
			if (resolved == null) {
				Toast.makeText(this@ExternalPlayerActivity, unnamed.R.string.video_playback_error, Toast.LENGTH_LONG).show()
				finish()
			} else {
				handlePlayable(resolved)
			}
		}
	}

	/** Starts the chosen player (or the system's choice) with the resolved stream. */
	fun handlePlayable(resolved: PlaybackStreamInfo) {
		// item is set in onCreate before playerJob starts, so it is present here.
		val item = checkNotNull(item)
		stream = resolved
		val player = service(DefaultPlayerResolver::class.java).getPlayerActivity(this)
		val playerIntent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(resolved.url), "video/*")
		if (player != null) playerIntent.component = ComponentName(player.packageName, player.name)
		// The first ExternalPlayer whose matches accepts the chosen app's info is used. With no
		// chosen app, or none matching, integration stays null and the intent carries only the URL
		// and type.
		integration = player?.applicationInfo?.let { info ->
			ScopeLookup.scopeOf(this).b(ClassRefs.of(ExternalPlayer::class.java)).map { it as ExternalPlayer }.firstOrNull { it.matches(info) }
		}
		val api = service(Dispatcher2::class.java)
		val subtitles = ArrayList<ExternalSubtitle>()
		// Only the first media source's external subtitles that have a delivery URL are passed,
		// each turned into a full URL by the API.
		item.mediaSources?.firstOrNull()?.mediaStreams.orEmpty()
			.filter { it.type == MediaStreamType.SUBTITLE && it.isExternal && it.deliveryUrl != null }
			.forEach { subtitles.add(ExternalSubtitle(it, Uri.parse(api.createUrl(it.deliveryUrl!!)))) }
		// A missing extra gives 0, so playback starts at the beginning; 90000 starts it at 90
		// seconds.
		val start = CommonUtils.toDuration(intent.getLongExtra("position", 0L), DurationUnit.MILLISECONDS)
		integration?.applyMetadata(playerIntent, ExternalPlayRequest(item.name, start, subtitles))
		playerResult.launch(playerIntent)
	}

	/** Reports the stop at position (a Duration's raw long) to the server, then closes. */
	fun onPlaybackFinished(position: Long) {
		val item = checkNotNull(item)
		val stream = checkNotNull(stream)
		// Each of the three play methods maps to the server's own value.
		val method = when (stream.playMethod) {
			DirectPlay -> PlayMethod.DIRECT_PLAY
			DirectStream -> PlayMethod.DIRECT_STREAM
			Transcode -> PlayMethod.TRANSCODE
		}
		val reporter = PlaybackReporter(service(CachedItem::class.java), service(Dispatcher2::class.java))
		// The report outlives this screen, which closes at once.
		reporter.report(PlayerHost(ProcessLifecycleOwner.get()), PlaybackState(), item,
			PlaybackSnapshot(item.mediaSources?.firstOrNull(), method, stream.playSessionId, item.runTimeTicks),
			millisOf(position) * TICKS_PER_MS, false, 2)
		finish()
	}

	/**
	 * An odd raw value is already in milliseconds: 181 shifted right by one gives 90.
	 */
	private companion object {
		/**
		 * Server positions are in ticks of 100 ns, 10,000 to the millisecond. A raw Duration of
		 * 180_000_000_000 (90 s in nanoseconds, shifted) gives 90,000 ms, which is reported as
		 * 900,000,000 ticks.
		 */
		const val TICKS_PER_MS = 10_000L

		/**
		 * Whole milliseconds of a Duration's raw long: nanoseconds shifted left by one, or (the low
		 * bit set) milliseconds shifted left by one.
		 */
		fun millisOf(raw: Long): Long = if (raw and 1L == 0L) (raw shr 1) / 1_000_000 else raw shr 1
	}
}
