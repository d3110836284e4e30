/*
 * Creates one media session in onCreate, wrapping the container's PlaybackManager in a
 * QueuePlayer. It hands that same session to every controller that asks and releases it on
 * destroy.
 */
package unnamed

import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

/**
 * The media session service: the system's media controls connect to it and get the audio
 * session's queue (the container's PlaybackManager, as QueuePlayer), whose play, pause, seek,
 * next and previous commands act on that queue (SeekCoroutine).
 */
class AudioSessionService : MediaSessionService() {
	private var session: MediaSession? = null

	override fun onCreate() {
		super.onCreate()
		session = MediaSession.Builder(this, QueuePlayer(ServiceLocator.get(PlaybackManager::class.java) as PlaybackManager)).build()
	}

	override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

	override fun onDestroy() {
		session?.release()
		// Nulled after release, so a late onGetSession returns null rather than a released
		// session.
		session = null
		super.onDestroy()
	}
}
