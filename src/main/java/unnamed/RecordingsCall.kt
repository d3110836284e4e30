/*
 * Unpacks a GetRecordingsRequest into the live TV API's positional getRecordings parameters and
 * returns only the decoded body. The receiver passed to invoke is ignored; state must be a
 * ServerClient and argument the request, or the casts throw.
 */
package unnamed

import org.jellyfin.sdk.model.api.request.GetRecordingsRequest

/**
 * The recordings' fetch (SuspendCall's kind 26, moved): state is the client, argument the request;
 * the answer is the query result of the recordings it asks for.
 */
class RecordingsCall(private val state: Any?, private val argument: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = run {
        val request = argument as GetRecordingsRequest
        // The order must match the API's parameter order, since many adjacent nullable Boolean
        // filters would accept each other's values without a compile error.
        ServerClientApis.liveTv(state as ServerClient).getRecordings(
            request.channelId, request.userId, request.startIndex, request.limit, request.status,
            request.isInProgress, request.seriesTimerId, request.enableImages, request.imageTypeLimit,
            request.enableImageTypes, request.fields, request.enableUserData, request.isMovie,
            request.isSeries, request.isKids, request.isSports, request.isNews, request.isLibraryItem,
            request.enableTotalRecordCount
        ).content
    }
}
