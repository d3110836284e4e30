package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The position is applied after any queue step, so a skip command also moves the player to
 * positionMs within the new entry.
 */
class SeekCoroutine(private val mediaItemIndex: Int,private val positionMs: Long,private val seekCommand: Byte,private val owner: QueuePlayer) {
    suspend fun invokeSuspend() {
        AppLogger.tree.debug("handleSeek(mediaItemIndex=$mediaItemIndex, positionMs=$positionMs, seekCommand=$seekCommand)")
        // 6 and 7 seek backwards, 8 and 9 seek forwards; other commands only move the position
        when (seekCommand.toInt()) {
            6, 7 -> (queueOf(owner.session) as PlayQueue).skipBack()
            8, 9 -> LongHasher.skipForward(queueOf(owner.session))
        }
        // An unset position seeks to the start
        owner.positionState.seekTo(positionMs.takeIf { it != -9223372036854775807L }?.milliseconds ?: Duration.ZERO)

    }
}
