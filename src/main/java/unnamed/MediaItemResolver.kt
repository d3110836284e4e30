/*
 * Plays whatever entry the queue reports as current. launch watches the queue's current entry on
 * the main dispatcher and passes each change to playEntry. playEntry resolves a stream, finds or
 * appends the matching player media item, seeks to it, updates audio attributes and starts
 * playback. An entry that cannot be resolved makes the queue advance, or stops playback when
 * peekNext returns null. A resolved stream is kept on the entry, so it is resolved only once.
 */
package unnamed

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

class MediaItemResolver(val position: Long, val items: ArrayList<MediaStreamResolver>): SessionComponent() {
    override fun launch() {
        MetadataParser.changes((queueOf(session()) as PlayQueue).currentEntry)
            .onEach { entry -> playEntry(entry) }
            .launchIn(scope() + Dispatchers.Main)
    }

    suspend fun resolveStream(v: QueueEntry): Boolean {
        // A stream already stored on the entry skips every resolver and counts as success.
        v.resolvedStream?.let { existing ->
            v.resolvedStream = existing
            return v.resolvedStream != null
        }

        var lw: ResolvedStream? = null
        // The first resolver that yields a stream wins; failures are logged and skipped
        for (dd in items) {
            // Each resolver runs on the IO dispatcher, and its exception becomes a failed result
            // instead of ending the loop.
            val result = runCatching { withContext(Dispatchers.IO) { dd.resolve(v) } }
            result.exceptionOrNull()?.let { e -> AppLogger.tree.error(e, "Media stream resolver failed for $v") }
            val mediaMetadataForStream = result.getOrNull()
            if (mediaMetadataForStream != null) {
                lw = mediaMetadataForStream
                break
            }
        }

        // If no resolver yields a stream, the entry's stream is set to null and the method returns
        // false.
        v.resolvedStream = lw
        return v.resolvedStream != null
    }

    suspend fun playEntry(entry: QueueEntry) {
        val emitter = checkNotNull(session().playback)
        if (!resolveStream(entry)) {
            AppLogger.tree.warn("Unable to resolve stream for entry $entry")
            if (LongHasher.peekNext(queueOf(session())) == null) { emitter.stop(); return }
            (queueOf(session()) as PlayQueue).advance(false)
            return
        }
        val lw = checkNotNull(entry.resolvedStream)
        // Replaying the stream that is already current would re-seek the player, so it returns
        // early.
        if (emitter.currentStream == lw) return
        emitter.currentStream = lw
        // Media items are identified by the hash code of their resolved stream
        val existingIndex = emitter.player.let { player ->
            (0 until player.mediaItemCount).firstOrNull { i ->
                player.getMediaItemAt(i).mediaId == lw.hashCode().toString()
            }
        }
        // enqueue is taken to append, so the new item's index is the last one.
        val resolvedIndex = existingIndex ?: run {
            emitter.enqueue(entry)
            emitter.player.mediaItemCount - 1
        }
        val current = emitter.player.currentMediaItemIndex
        // Neighbours use next or previous seeks. For example, with current 3 and resolved 4 it
        // calls seekToNextMediaItem. Any other index seeks to that item's start.
        when (resolvedIndex) {
            current - 1 -> emitter.player.seekToPreviousMediaItem()
            current + 1 -> emitter.player.seekToNextMediaItem()
            current -> Unit
            else -> emitter.player.seekTo(resolvedIndex, 0L)
        }
        // Each content kind ordinal picks an audio content type value. Any ordinal above 2 throws.
        val contentType = when (entry.contentKind.ordinal) {
            0 -> 3
            1 -> 2
            2 -> 0
            else -> throw NoWhenBranchMatchedException()
        }
        val sl1 = AudioAttributes.Builder().setContentType(contentType).setUsage(C.USAGE_MEDIA).build()
        // Attributes are applied only when they differ, and true asks the player to handle audio
        // focus.
        if (emitter.audioAttributes.value != sl1) {
            AppLogger.tree.debug("Audio attributes changed")
            emitter.player.setAudioAttributes(sl1, true)
            emitter.audioAttributes.value = sl1
        }
        AppLogger.tree.info(LongHasher.concat("Playing ", entry.resolvedStream?.title))
        emitter.player.playWhenReady = true

    }
}
