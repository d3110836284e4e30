/*
 * Runs the server-facing parts of playback against the example library folder, read in place. The
 * first test builds device profiles with buildDeviceProfile and the files' initializer and
 * configurer objects. The second resolves a queue entry through PlaybackInfoFetcher. In both, the
 * server's playback-info answer decides between direct play and transcoding, so each test compares
 * profiles that differ only in their audio codec list.
 */
package unnamed

import java.io.File
import java.util.UUID
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.PlaybackInfoDto
import org.jellyfin.sdk.model.api.VideoRangeType
import org.jellyfin.sdk.model.deviceprofile.buildDeviceProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking

/** Playback (area app-playback), through the files' own code against the library-folder server. */
class AppPlaybackTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/**
	 * A device profile built by the files' builder lambdas: its direct-play audio list decides at
	 * the server whether the example film plays directly or is transcoded; the codec profiles carry the profile
	 * conditions (none accepted for an unsupported codec), the HLS profile keeps only the audio
	 * codecs it may ask for.
	 */
	@Test
	fun deviceProfileDecidesDirectPlay() {
		// The same audio list feeds both the direct-play and the transcoding profile, so a single
		// argument changes both.
		fun profile(audio: Array<String>) = buildDeviceProfile {
			directPlayProfile(DirectPlayProfileInitializer(audio, 0))
			transcodingProfile(TranscodingProfileInitializer(arrayOf("h264"), audio, 0))
			codecProfile(CodecProfileConfigurer(true, false, 0))
			codecProfile(CodecProfileConfigurer(false, true, 1))
			codecProfile(VideoRangeProfileConfigurer(linkedSetOf(VideoRangeType.DOVI, VideoRangeType.HDR10_PLUS), 1))
		}
		val server = LibraryServer.at(address)
		val user = server.authenticate("Alice", "harbor").user!!.id
		val film = UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")

		// The film's aac is in the list, so the server offers direct play and no error code.
		val aac = server.playbackInfo(film, user, PlaybackInfoDto(deviceProfile = profile(arrayOf("opus", "aac"))))
		assertEquals(true, aac.mediaSources.single().supportsDirectPlay)
		assertNull(aac.errorCode)
		val mp3 = server.playbackInfo(film, user, PlaybackInfoDto(deviceProfile = profile(arrayOf("mp3"))))
		// The film's aac doesn't play directly; the HLS profile asks for mp3, so the server transcodes.
		assertEquals(false, mp3.mediaSources.single().supportsDirectPlay)
		assertEquals(true, mp3.mediaSources.single().supportsTranscoding)
		assertTrue(mp3.mediaSources.single().transcodingUrl!!.contains("AudioCodec=mp3"))

		// The opus, aac input comes out as aac,opus, so the string's order does not follow the
		// array's.
		val built = profile(arrayOf("opus", "aac"))
		assertEquals("aac,opus", built.transcodingProfiles.single().audioCodec)
		// One condition per codec profile: h264's allowed profiles, hevc with none accepted, and
		// hevc limited to the listed range types.
		assertEquals(listOf("h264" to "high|main|baseline|constrained baseline", "hevc" to "none", "hevc" to "DOVI|HDR10Plus"),
			built.codecProfiles.map { it.codec to it.conditions.single().value })
		// the HEVC range profile applies to the listed range types, named by their serial names
		assertEquals("DOVI|HDR10Plus", built.codecProfiles.last().applyConditions.single().value)
	}

	/**
	 * Playing an entry resolves its stream: the files' PlaybackInfoFetcher asks the server with the
	 * device profile and, the film's source playing directly, gives its file URL, container and
	 * streams; a profile that plays none of its audio makes the server refuse, and the fetch fails.
	 */
	@Test
	fun queueEntryResolvesToDirectPlayStream() {
		// Each fetcher signs in afresh and supplies a profile that directly plays only the given
		// audio codec.
		fun fetcher(audio: String) = PlaybackInfoFetcher(
			Dispatcher2(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken),
			object : Supplier {
				override fun get(): Any = buildDeviceProfile { directPlayProfile(DirectPlayProfileInitializer(arrayOf(audio), 0)) }
			})
		val server = LibraryServer.at(address)
		val entry = QueueEntry()
		entry.baseItem = server.item(UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c"), server.authenticate("Alice", "harbor").user!!.id)

		// getStreamUrl may return null, hence the !!; with aac the film plays directly.
		val info = runBlocking { fetcher("aac").getStreamUrl(entry) }!!
		assertEquals(DirectPlay, info.playMethod)
		assertEquals(ContainerInfo("mp4"), info.container)
		// Streams are either video or audio here; the cast fails the test on any other kind.
		assertEquals(listOf("h264", "aac"), info.streams.map { (it as? VideoStreamInfo)?.codec ?: (it as PlaybackAudioStreamInfo).codec })
		// The URL is a file: URI to a file that exists in the library folder; it is passed as the
		// message so a failure shows it.
		assertTrue(info.url, info.url.startsWith("file:") && File(java.net.URI(info.url)).isFile)
		// With mp3 only and no transcoding profile the server refuses, and the fetch throws
		// IllegalStateException.
		assertThrows(IllegalStateException::class.java) { runBlocking { fetcher("mp3").getStreamUrl(entry) } }
	}
}
