/*
 * A player service that watches the session's current queue entry, skips null entries, and runs a
 * lyrics loader for each entry in the service scope. setLyrics fetches lyrics for an entry and
 * stores them on it.
 */
package unnamed

import org.jellyfin.sdk.model.api.LyricDto

class LyricsFetcher(
    val container: ServerClient,
) : PlayerService() {

    override fun onInit() {
        val entries = StateUtils.observe((PlayerStates.of(player()) as Session).currentEntry)
        val values = NonNullFlow(entries)
        val loader = LyricsLoadAction(this, 7)
        FlowLaunch.launchIn(FlowOperator(values, loader, 6), scope())
    }

    /**
     * Returns without a request if the entry already has lyrics, has no base item, or its item
     * does not report hasLyrics as true.
     */
    suspend fun setLyrics(t: QueueEntry) {
        if (t.lyrics != null) {
            return
        }

        val actor = t.baseItem ?: return

        if (actor.hasLyrics != true) {
            return
        }

        // One LyricsService is created per client and reused from apiInstances, keyed by its
        // class.
        val lyricsApiClient =
            container.apiInstances.getOrPut(LyricsService::class) { LyricsService(container) } as LyricsService
        val lyrics: LyricDto by lyricsApiClient.getLyrics(actor.id)

        t.lyrics = lyrics
    }
}
