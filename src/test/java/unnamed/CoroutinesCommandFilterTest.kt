/*
 * Checks that StateCollector, given a flow of remote-control messages and a set of general command
 * types, lets through only the general commands whose type is in the set.
 */
package unnamed

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.model.api.GeneralCommand
import org.jellyfin.sdk.model.api.GeneralCommandMessage
import org.jellyfin.sdk.model.api.GeneralCommandType
import org.jellyfin.sdk.model.api.PlaystateCommand
import org.jellyfin.sdk.model.api.PlaystateMessage
import org.jellyfin.sdk.model.api.PlaystateRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.UUID

/** The remote-control session hands each command handler only the general commands of its group. */
class CoroutinesCommandFilterTest {
	@Test
	fun onlyTheGroupsGeneralCommandsPass() = runBlocking {
		val user = UUID.randomUUID()
		val audio = GeneralCommandMessage(GeneralCommand(GeneralCommandType.SET_AUDIO_STREAM_INDEX, user))
		val subtitle = GeneralCommandMessage(GeneralCommand(GeneralCommandType.SET_SUBTITLE_STREAM_INDEX, user))
		val pause = PlaystateMessage(PlaystateRequest(PlaystateCommand.PAUSE))
		val audioGroup = setOf<Any>(GeneralCommandType.SET_AUDIO_STREAM_INDEX) as java.util.Set<Any>

		// The subtitle command has a type outside the set, and the pause is a playstate message
		// rather than a general command. So of the three emitted messages only audio is expected.
		assertEquals(listOf<Any?>(audio), StateCollector(ll4 { collector -> listOf(subtitle, audio, pause).forEach { collector.emit(it) } }, audioGroup, 7).toList())
	}
}
