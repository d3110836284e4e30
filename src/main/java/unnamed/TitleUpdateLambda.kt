/*
 * Reads the owner's current track. When the track has a non-empty title and a non-blank key, it
 * starts a title request on the lookup's scope. Then finished is set, even when no request was
 * made.
 */
package unnamed

private class TitleUpdateLambda(
    private val owner: ReceiverHolder,
) {
    suspend fun invoke(): Unit {
        owner.prepare()
        val track = owner.currentTrack()
        if (track != null) {
            val title = track.first as String
            val key = (track.second as ItemKey2).value
            val lookup = owner.lookup
            if (lookup != null) {
                val window = lookup as DefaultTitleLookup
                if (title.isNotEmpty() && !ItemKey2.isBlank(key)) {
                    val request = TitleRequest(key, null, window, title)
                    CoroutineFlows.run(window.scope, TitleRequestTask(window, request, null))
                }
            }
        }
        owner.finished = true
    }
}
