/*
 * Unpacks a GetRecommendedProgramsRequest into the live TV API's positional parameters and returns
 * only the decoded body. The receiver passed to invoke is ignored; state must be a ServerClient
 * and argument the request, or the casts throw.
 */
package unnamed

import org.jellyfin.sdk.model.api.request.GetRecommendedProgramsRequest

/**
 * The recommended programs' fetch (SuspendCall's kind 25, moved): state is the client, argument the
 * request; the answer is the query result of the programs it asks for.
 */
class RecommendedProgramsCall(private val state: Any?, private val argument: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = run {
        val request = argument as GetRecommendedProgramsRequest
        // The order must match the API's parameter order, since several neighbouring Boolean flags
        // would accept each other's values without a compile error.
        ServerClientApis.liveTv(state as ServerClient).getRecommendedPrograms(
            request.userId, request.startIndex, request.limit, request.isAiring, request.hasAired,
            request.isSeries, request.isMovie, request.isNews, request.isKids, request.isSports, request.enableImages,
            request.imageTypeLimit, request.enableImageTypes, request.genreIds, request.fields,
            request.enableUserData, request.enableTotalRecordCount
        ).content
    }
}
