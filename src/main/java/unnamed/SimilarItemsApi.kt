/*
 * Wraps two GET endpoints of the media server that return item lists for artists. Each public
 * method copies its arguments into a query map and passes it to the dispatcher together with an
 * empty map and a null. The raw response then goes to one shared decoder, which turns the bytes
 * into a typed result that keeps the reply's status and headers.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult

/**
 * Every request goes through the injected dispatcher, and the class keeps no state of its own
 * between calls.
 */
class SimilarItemsApi(private val api: Dispatcher2) : Api {
    /**
     * Requests album artists from "/Artists/AlbumArtists"; every argument is sent as a query parameter.
     */
    suspend fun getAlbumArtists(
        minCommunityRating: Double?,
        startIndex: Int?,
        limit: Int?,
        searchTerm: String?,
        parentId: UUID?,
        fields: Collection<*>?,
        excludeItemTypes: Collection<*>?,
        includeItemTypes: Collection<*>?,
        filters: Collection<*>?,
        isFavorite: Boolean?,
        mediaTypes: Collection<*>?,
        genres: Collection<*>?,
        genreIds: Collection<*>?,
        officialRatings: Collection<*>?,
        tags: Collection<*>?,
        years: Collection<*>?,
        enableUserData: Boolean?,
        imageTypeLimit: Int?,
        enableImageTypes: Collection<*>?,
        person: String?,
        personIds: Collection<*>?,
        personTypes: Collection<*>?,
        studios: Collection<*>?,
        studioIds: Collection<*>?,
        userId: UUID?,
        nameStartsWithOrGreater: String?,
        nameStartsWith: String?,
        nameLessThan: String?,
        sortBy: Collection<*>?,
        sortOrder: Collection<*>?,
        enableImages: Boolean?,
        enableTotalRecordCount: Boolean?,
    ): QuickConnectResponse<BaseItemDtoQueryResult> {
        // The capacity of 32 matches the 32 entries put below. A null argument is still stored as
        // an entry; nothing in this method drops it.
        val query = buildMap<String, Any?>(32) {
            put("minCommunityRating", minCommunityRating)
            put("startIndex", startIndex)
            put("limit", limit)
            put("searchTerm", searchTerm)
            put("parentId", parentId)
            put("fields", fields)
            put("excludeItemTypes", excludeItemTypes)
            put("includeItemTypes", includeItemTypes)
            put("filters", filters)
            put("isFavorite", isFavorite)
            put("mediaTypes", mediaTypes)
            put("genres", genres)
            put("genreIds", genreIds)
            put("officialRatings", officialRatings)
            put("tags", tags)
            put("years", years)
            put("enableUserData", enableUserData)
            put("imageTypeLimit", imageTypeLimit)
            put("enableImageTypes", enableImageTypes)
            put("person", person)
            put("personIds", personIds)
            put("personTypes", personTypes)
            put("studios", studios)
            put("studioIds", studioIds)
            put("userId", userId)
            put("nameStartsWithOrGreater", nameStartsWithOrGreater)
            put("nameStartsWith", nameStartsWith)
            put("nameLessThan", nameLessThan)
            put("sortBy", sortBy)
            put("sortOrder", sortOrder)
            put("enableImages", enableImages)
            put("enableTotalRecordCount", enableTotalRecordCount)
        }
        // The call suspends until the dispatcher returns the raw response whose content, status
        // and headers parseResult reads.
        val result = api.request(
            HttpMethod.GET,
            "/Artists/AlbumArtists",
            emptyMap<String, Any?>(),
            query,
            null,
        )
        // Decoding happens after the request finishes, so a failure there is reported as a
        // deserialization error, not as a request error.
        return parseResult(result)
    }

    /**
     * Requests artists from "/Artists"; every argument is sent as a query parameter.
     */
    suspend fun getArtists(
        minCommunityRating: Double?,
        startIndex: Int?,
        limit: Int?,
        searchTerm: String?,
        parentId: UUID?,
        fields: Collection<*>?,
        excludeItemTypes: Collection<*>?,
        includeItemTypes: Collection<*>?,
        filters: Collection<*>?,
        isFavorite: Boolean?,
        mediaTypes: Collection<*>?,
        genres: Collection<*>?,
        genreIds: Collection<*>?,
        officialRatings: Collection<*>?,
        tags: Collection<*>?,
        years: Collection<*>?,
        enableUserData: Boolean?,
        imageTypeLimit: Int?,
        enableImageTypes: Collection<*>?,
        person: String?,
        personIds: Collection<*>?,
        personTypes: Collection<*>?,
        studios: Collection<*>?,
        studioIds: Collection<*>?,
        userId: UUID?,
        nameStartsWithOrGreater: String?,
        nameStartsWith: String?,
        nameLessThan: String?,
        sortBy: Collection<*>?,
        sortOrder: Collection<*>?,
        enableImages: Boolean?,
        enableTotalRecordCount: Boolean?,
    ): QuickConnectResponse<BaseItemDtoQueryResult> {
        // These are the same 32 entries as in getAlbumArtists, and only the path differs. A
        // parameter added to one method has to be added to the other by hand to keep them aligned.
        val query = buildMap<String, Any?>(32) {
            put("minCommunityRating", minCommunityRating)
            put("startIndex", startIndex)
            put("limit", limit)
            put("searchTerm", searchTerm)
            put("parentId", parentId)
            put("fields", fields)
            put("excludeItemTypes", excludeItemTypes)
            put("includeItemTypes", includeItemTypes)
            put("filters", filters)
            put("isFavorite", isFavorite)
            put("mediaTypes", mediaTypes)
            put("genres", genres)
            put("genreIds", genreIds)
            put("officialRatings", officialRatings)
            put("tags", tags)
            put("years", years)
            put("enableUserData", enableUserData)
            put("imageTypeLimit", imageTypeLimit)
            put("enableImageTypes", enableImageTypes)
            put("person", person)
            put("personIds", personIds)
            put("personTypes", personTypes)
            put("studios", studios)
            put("studioIds", studioIds)
            put("userId", userId)
            put("nameStartsWithOrGreater", nameStartsWithOrGreater)
            put("nameStartsWith", nameStartsWith)
            put("nameLessThan", nameLessThan)
            put("sortBy", sortBy)
            put("sortOrder", sortOrder)
            put("enableImages", enableImages)
            put("enableTotalRecordCount", enableTotalRecordCount)
        }
        val result = api.request(
            HttpMethod.GET,
            "/Artists",
            emptyMap<String, Any?>(),
            query,
            null,
        )
        // Uses the same decoder as getAlbumArtists, because both endpoints answer with the same
        // query-result shape.
        return parseResult(result)
    }

    // Decodes the UTF-8 body; serialization errors are logged and rethrown wrapped.
    private fun parseResult(result: RawResponse): QuickConnectResponse<BaseItemDtoQueryResult> {
        // The logger is obtained on each call and is used only if decoding fails.
        val logger = Logging.logger(LogBlocks.OWNER)
        val data = try {
            // The bytes are decoded as UTF-8 whatever charset the response headers name.
            val text = String(result.content, Charsets.UTF_8)
            // Decoding uses the shared ApiSerializer.json configuration, so rules such as how
            // unknown keys are handled come from there.
            ApiSerializer.json.decodeFromString<BaseItemDtoQueryResult>(text)
        } catch (e: SerializationException) {
            // Only SerializationException is logged and wrapped; any other throwable leaves this
            // method unchanged.
            throw ContentErrors.logAndWrap(logger, e, LogBlocks.FAILURE_MESSAGE, "Deserialization failed", e)
        }
        // Status and headers are copied straight from the raw response, so a non-success reply
        // whose body still parses is returned normally here.
        return QuickConnectResponse(data, result.status, result.headers)
    }
}
