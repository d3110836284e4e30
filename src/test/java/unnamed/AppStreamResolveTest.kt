/*
 * Checks that playing a film picks its stream by the device's decoders, and that an external
 * player gets the stream and its result reaches the server. playFilm sets the shadow codec list,
 * signs in through AppVideoPlaybackTest's signIn, plays one entry through the container's
 * VideoPlaybackManager and checks that the player loaded the resolved stream's URL. The
 * external-player test registers an activity with the package manager and saves it as the default
 * player. It then launches the film and hands a result back to ExternalPlayerActivity.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import java.io.File
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.androidtv.ui.playback.ExternalPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/** Stream resolution and the external player (area app-playback), against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppStreamResolveTest {
	/**
	 * Kotlin needs the getter as the target because JUnit accepts rules only on public fields or
	 * methods. Each test gets a new folder.
	 */
	@get:Rule
	val folder = TemporaryFolder()

	private val filmId = UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")

	/**
	 * The path is resolved from the working directory. Each call makes a separate copy, so server
	 * writes never reach the shared library or another test.
	 */
	private fun library(): File = folder.newFolder().also { File(System.getProperty("user.dir"), "../library/example").copyRecursively(it) }

	/**
	 * Plays the film through the container's video playback manager, the device's decoders being
	 * an h264 one or none (Robolectric's empty list); the player plays the URL of the server's
	 * answer, whose stream info this returns.
	 */
	private fun playFilm(h264Decoder: Boolean): PlaybackStreamInfo {
		// The codec list is read once; a reset makes the next read take the codecs added after it.
		ShadowMediaCodecList.reset()
		if (h264Decoder) {
			// This is the only decoder: video/avc at High profile, level 4, which is what the
			// device profile is built from.
			ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.decoder").setCapabilities(
				MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/avc", 64, 36))
					.setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
					.setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel4 })).build()).build())
		}
		val library = library()
		// A new AppVideoPlaybackTest serves only to reach signIn, which returns the signed-in
		// container.
		val koin = AppVideoPlaybackTest().signIn(library)
		val manager = koin.get<VideoPlaybackManager>()
		val player = manager.controller.getPlayer()
		try {
			val entry = QueueEntry().apply { baseItem = LibraryServer.at(library.path).item(filmId, koin.get<ApiClient>().userId) }
			manager.play(entry)
			waitFor { manager.current.value === entry }
			val stream = entry.mediaStream!!
			assertEquals(stream.url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
			return stream
		} finally {
			// Resetting the list and clearing the decoder cache keep this call's decoder from
			// answering in the next test.
			player.release()
			ShadowMediaCodecList.reset()
			MediaCodecUtil.clearDecoderInfoCache()
		}
	}

	/**
	 * Playing the film builds the device profile from the device's decoders and asks the server:
	 * with an h264 decoder the film's h264 High stream plays directly; with none the profile
	 * refuses it and the server offers it transcoded.
	 */
	@Test
	fun playResolvesTheStreamByTheDeviceProfile() {
		assertEquals(DirectPlay, playFilm(true).playMethod)
	}

	@Test
	fun playTranscodesWhatTheDeviceCannotDecode() {
		// No decoder is added after the reset, so the device profile takes no h264 and the server
		// transcodes.
		assertEquals(Transcode, playFilm(false).playMethod)
	}

	/**
	 * With mpv chosen as the external player, playing the film from its screen's launcher starts
	 * ExternalPlayerActivity, which starts mpv with the film's stream, title and start position;
	 * mpv's result, stopped near the end, marks the film played at the server.
	 */
	@Test
	fun externalPlayerPlaysAndItsResultReachesTheServer() {
		val library = library()
		val koin = AppVideoPlaybackTest().signIn(library)
		val context = RuntimeEnvironment.getApplication()
		val mpv = ActivityInfo().apply {
			packageName = "is.xyz.mpv"
			name = "is.xyz.mpv.MPVActivity"
			applicationInfo = ApplicationInfo().also { it.packageName = packageName }
		}
		shadowOf(context.packageManager).addOrUpdateActivity(mpv)
		koin.get<DefaultPlayerResolver>().savePlayer(mpv)
		val user = koin.get<ApiClient>().userId
		val server = LibraryServer.at(library.path)
		// The 1_000 passed here comes back as the 1 000 ms position extra on the player's intent.
		koin.get<PlaybackLauncher>().launch(context, listOf(server.item(filmId, user)), 1_000, false, 0, false)
		val started = shadowOf(context).nextStartedActivity
		assertEquals(ExternalPlayerActivity::class.java.name, started.component!!.className)

		val activity = Robolectric.buildActivity(ExternalPlayerActivity::class.java, started).setup().get()
		// peek leaves the intent queued, so the next line can still take it.
		waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
		val player = shadowOf(activity).nextStartedActivityForResult.intent
		assertEquals(ComponentName(mpv.packageName, mpv.name), player.component)
		// Canonical files make the URI's path and the copy's path compare equal however each is
		// written. The player gets the media file itself.
		assertEquals(File(library, "media/amber-fields.mp4").canonicalFile, File(java.net.URI(player.data!!.toString())).canonicalFile)
		assertEquals("Amber Fields", player.getStringExtra("title"))
		assertEquals(1_000, player.getIntExtra("position", -1))

		// 1 900 ms into the 2 s film is close enough to the end for the server to mark it played.
		shadowOf(activity).receiveResult(player, Activity.RESULT_OK, Intent().putExtra("position", 1_900))
		waitFor { server.userDataOf(user, filmId).played }
		assertEquals(true, server.userDataOf(user, filmId).played)
		assertTrue(activity.isFinishing)
	}
}
