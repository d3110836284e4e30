/*
 * Runs the next-up query as a suspend function value. It casts the captured argument to a
 * GetNextUpRequest and the captured state to a ServerClient. Then it passes every request field,
 * in order, to the TV shows API and returns the response's content.
 */
package unnamed

import org.jellyfin.sdk.model.api.request.GetNextUpRequest

/**
 * The next-up fetch (SuspendCall's kind 27, moved): state is the client, argument the request; the
 * answer is the query result of the next unplayed episode of each series the user is watching.
 */
class NextUpCall(private val state: Any?, private val argument: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = run {
        // A wrong argument type fails here with ClassCastException, before any request is made.
        val request = argument as GetNextUpRequest
        ServerClientApis.tvShows(state as ServerClient).getNextUp(
            request.userId, request.startIndex, request.limit, request.fields, request.seriesId,
            request.parentId, request.enableImages, request.imageTypeLimit, request.enableImageTypes,
            request.enableUserData, request.nextUpDateCutoff, request.enableTotalRecordCount,
            request.enableResumable, request.enableRewatching
        ).content
    }
}
