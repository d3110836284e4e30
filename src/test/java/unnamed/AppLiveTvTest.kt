package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Live TV (area app-livetv), through the files' own code against the library-folder server. */
class AppLiveTvTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/** Recording a program makes a one-off timer at the server; recording its series a series timer. */
	@Test
	fun recordProgramAndSeries() {
		val server = LibraryServer.at(address)
		val client = Dispatcher2(address, server.authenticate("Alice", "harbor").accessToken)
		val lazyClient = object : LazyValue2 {
			override val value: Any get() = client
			override fun isInitialized() = true
		}
		val program = server.item(UUID.fromString("23a4e73f-efe5-56ab-a2c6-f0ed2094bcdc"), server.authenticate("Alice", "harbor").user!!.id)
		val timers = server.timers.size
		val seriesTimers = server.seriesTimers.size

		runBlocking { CreateSeriesTimerJob(program, false, lazyClient).invoke(this) }
		val timer = server.timers.last()
		assertEquals(timers + 1, server.timers.size)
		assertEquals(listOf(program.name, program.channelId, program.startDate), listOf(timer.name, timer.channelId, timer.startDate))
		assertEquals(seriesTimers, server.seriesTimers.size)

		runBlocking { CreateSeriesTimerJob(program, true, lazyClient).invoke(this) }
		assertEquals(seriesTimers + 1, server.seriesTimers.size)
		assertEquals(program.seriesId.toString(), server.seriesTimers.last().seriesId)
	}
}
