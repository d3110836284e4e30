/*
 * Checks that the codec level settings reach the device profile. Each test copies the example
 * server folder into a temporary folder, signs in through AppVideoPlaybackTest and reads the
 * profile from the video playback manager's fetcher. The first test changes the setting in code.
 * The second drives the settings screens through AppSettingsRoutesTest's host, clicking views
 * found by their tags.
 */
package unnamed

import android.view.View
import java.io.File
import org.jellyfin.sdk.model.api.DeviceProfile
import org.jellyfin.sdk.model.api.ProfileConditionValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The codec level settings (areas app-settings, app-playback), against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppCodecLevelsTest {
	/**
	 * A fresh temporary folder for each test, deleted afterwards, so a server copy changed in one
	 * test never carries over into the next.
	 */
	@get:Rule
	val folder = TemporaryFolder()

	/**
	 * The device profile that the container's video playback manager asks the server with carries
	 * no level condition while the AVC level setting is AUTO (its default); an AVC level chosen in
	 * the user's settings puts its h264 level condition in it.
	 */
	@Test
	fun chosenAvcLevelCapsTheProfilesH264Level() {
		// Working on a copy keeps anything written during the test out of the shared example
		// folder.
		val library = folder.newFolder().also { File(System.getProperty("user.dir"), "../library/example").copyRecursively(it) }
		val koin = AppVideoPlaybackTest().signIn(library)
		val profiles = koin.get<VideoPlaybackManager>().fetcher.profileProvider
		// Calls get() again on each use, so the second read reflects the changed setting. Each
		// pair is a codec name and its level value.
		fun levels() = (profiles.get() as DeviceProfile).codecProfiles.flatMap { profile ->
			profile.conditions.filter { it.property == ProfileConditionValue.VIDEO_LEVEL }.map { profile.codec to it.value }
		}
		assertEquals(emptyList<Pair<String?, String?>>(), levels())
		koin.get<Context2>().setEnum(Context2.AVC_LEVEL, AvcLevel.LEVEL_4_1)
		// LEVEL_4_1 shows up as "41", and only on the h264 profile.
		assertEquals(listOf("h264" to "41"), levels())
	}

	/**
	 * The codec settings route lists the AVC and HEVC level entries with the stored levels; the AVC
	 * entry opens its level list, and the level chosen there is shown back on the codec screen and
	 * caps the profile's h264 level.
	 */
	@Test
	fun codecScreenShowsTheLevelsAndItsAvcEntryChangesTheProfile() {
		val library = folder.newFolder().also { File(System.getProperty("user.dir"), "../library/example").copyRecursively(it) }
		val koin = AppVideoPlaybackTest().signIn(library)
		// Set before the screen opens, so the codec screen has to show a stored, non-default HEVC
		// value.
		koin.get<Context2>().setEnum(Context2.HEVC_LEVEL, HevcLevel.LEVEL_5_1)
		val routes = AppSettingsRoutesTest()
		val (router, view) = routes.host("/playback")
		SettingsNavigation(router, 23).navigate()
		routes.idle()
		assertEquals(listOf("AVC level", "AUTO", "HEVC level", "LEVEL_5_1"), routes.texts(view))

		// performClick returns true only when a click listener ran, so the assertion also proves
		// the entry reacts to a click.
		assertTrue(view.findViewWithTag<View>("/playback/codec/avc-level").performClick())
		routes.idle()
		assertTrue(view.findViewWithTag<View>("avc_level_LEVEL_4_1").performClick())
		routes.idle()
		// Choosing a level returns to the codec route instead of staying on the level list.
		assertEquals("/playback/codec", router.current()!!.route)
		assertEquals(listOf("AVC level", "LEVEL_4_1", "HEVC level", "LEVEL_5_1"), routes.texts(view))
		val profile = koin.get<VideoPlaybackManager>().fetcher.profileProvider.get() as DeviceProfile
		// Only h264 profiles are read here, so the HEVC setting made earlier cannot affect this
		// list.
		assertEquals(listOf("41"), profile.codecProfiles.filter { it.codec == "h264" }.flatMap { it.conditions }
			.filter { it.property == ProfileConditionValue.VIDEO_LEVEL }.map { it.value })
	}
}
