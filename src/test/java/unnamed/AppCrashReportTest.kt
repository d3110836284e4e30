/*
 * Drives the installed ACRA reporter with a silent exception and reads the markdown file it leaves
 * in the crash-reports folder under the external files directory. One fake HEVC decoder is
 * registered first, so the codec section has known content.
 */
package unnamed

import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import java.io.File
import org.acra.ACRA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/** The crash reporter (area app-other) that the Application installs. */
@RunWith(RobolectricTestRunner::class)
class AppCrashReportTest {
	/**
	 * A report that the installed reporter takes is kept in the app's files as markdown: the stack
	 * trace, the log section, then each codec's HDR support (a device with an HDR10 HEVC decoder).
	 */
	@Test
	fun reportIsWrittenWithStackTraceLogAndCodecSection() {
		// The codec list is read once; a reset makes the next read take the codecs added after it.
		ShadowMediaCodecList.reset()
		// The decoder advertises only Main10 HDR10 at main tier level 4.1, so the HEVC section
		// should report HDR10 alone as supported.
		ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("hevc.decoder").setCapabilities(
			MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/hevc", 64, 36))
				.setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
				.setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.HEVCProfileMain10HDR10; level = CodecProfileLevel.HEVCMainTierLevel41 })).build()).build())
		// A null type gives the app's base external files directory.
		val folder = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "crash-reports")
		// Reported without crashing the app. The file may appear later, so the test waits until
		// the folder holds something.
		ACRA.errorReporter.handleSilentException(IllegalStateException("boom"))
		waitFor { folder.listFiles()?.isNotEmpty() == true }

		// single() fails if more than one report is present, so a report left from an earlier run
		// would break the test.
		val report = folder.listFiles()!!.single().readText()
		// The report must open with the stack trace section, with the exception's type and message
		// on the first trace line.
		assertTrue(report, report.startsWith("***Stack Trace***: \n```log\njava.lang.IllegalStateException: boom\n"))
		val logs = report.indexOf("***Logcat***: \n```log\n")
		// Greater than zero means the logcat section exists and comes after the opening section,
		// not at the start.
		assertTrue(report, logs > 0)
		// The substring runs from the first HEVC heading to the end of the report. The codec
		// section must therefore close the report, with nothing after the HEVC entry.
		assertEquals("**HEVC**\n  - Dolby Vision: false\n  - Dolby Vision (enhancement layer): false\n  - HDR10: true\n  - HDR10+: false\n\n",
			report.substring(report.indexOf("**HEVC**")))
	}
}
