package unnamed

import java.io.File
import org.jellyfin.sdk.model.api.DeviceProfile
import org.jellyfin.sdk.model.api.ProfileConditionValue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The codec level settings (areas app-settings, app-playback), against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppCodecLevelsTest {
	@get:Rule
	val folder = TemporaryFolder()

	/**
	 * The device profile that the container's video playback manager asks the server with carries
	 * no level condition while the AVC level setting is AUTO (its default); an AVC level chosen in
	 * the user's settings puts its h264 level condition in it.
	 */
	@Test
	fun chosenAvcLevelCapsTheProfilesH264Level() {
		val library = folder.newFolder().also { File(System.getProperty("user.dir"), "../library/example").copyRecursively(it) }
		val koin = AppVideoPlaybackTest().signIn(library)
		val profiles = koin.get<VideoPlaybackManager>().fetcher.profileProvider
		fun levels() = (profiles.get() as DeviceProfile).codecProfiles.flatMap { profile ->
			profile.conditions.filter { it.property == ProfileConditionValue.VIDEO_LEVEL }.map { profile.codec to it.value }
		}
		assertEquals(emptyList<Pair<String?, String?>>(), levels())
		koin.get<Context2>().setEnum(Context2.AVC_LEVEL, AvcLevel.LEVEL_4_1)
		assertEquals(listOf("h264" to "41"), levels())
	}
}
