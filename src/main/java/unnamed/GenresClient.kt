/*
 * Wraps the GET /Genres endpoint. The caller's filters go into query parameters, and the JSON body
 * is decoded into BaseItemDtoQueryResult. The result comes back with the response status and
 * headers.
 */
package unnamed

import java.util.UUID

import kotlin.reflect.typeOf

import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult

public class GenresClient(
    @JvmField public val client: RequestClient,
) : ApiOperations {
    public suspend fun getGenres(
        parentId: UUID?,
        fields: Collection<*>?,
        excludeItemTypes: Collection<*>?,
        includeItemTypes: Collection<*>?,
        enableImageTypes: Collection<*>?,
        sortBy: Collection<*>?,
        sortOrder: Collection<*>?,
        enableImages: Boolean?,
        enableTotalRecordCount: Boolean?,
    ): ApiResponse<BaseItemDtoQueryResult> {
        // Lists all 18 query keys; the ones this method does not expose are always put as null.
        val queryParams = buildMap<String, Any?>(18) {
            put("startIndex", null)
            put("limit", null)
            put("searchTerm", null)
            put("parentId", parentId)
            put("fields", fields)
            put("excludeItemTypes", excludeItemTypes)
            put("includeItemTypes", includeItemTypes)
            put("isFavorite", null)
            put("imageTypeLimit", null)
            put("enableImageTypes", enableImageTypes)
            put("userId", null)
            put("nameStartsWithOrGreater", null)
            put("nameStartsWith", null)
            put("nameLessThan", null)
            put("sortBy", sortBy)
            put("sortOrder", sortOrder)
            put("enableImages", enableImages)
            put("enableTotalRecordCount", enableTotalRecordCount)
        }

        // Empty path parameters and a null body; only the query map varies between calls.
        val response = client.request(RequestMethod.GET, "/Genres", emptyMap<String, Any?>(), queryParams, null)
        val logger = Logging.loggerFor(DeserializationLogging.loggerName)
        // The body bytes are read as UTF-8 and decoded with the serializer looked up for
        // BaseItemDtoQueryResult in the shared JSON format's module.
        val result = try {
            val text = String(response.content, Charsets.UTF_8)
            val format = ApiSerialization.json
            format.decode(
                SerializerLookup.forType(format.module, typeOf<BaseItemDtoQueryResult>()) as Deserializer<*>,
                text
            ) as BaseItemDtoQueryResult
        } catch (error: DecodingException) {
            // Only DecodingException is caught and rethrown through ResponseErrors.wrap with the
            // deserialization logger; other exceptions propagate unchanged.
            throw ResponseErrors.wrap(logger, error, DeserializationLogging.failureMessage, "Deserialization failed", error)
        }
        return ApiResponse(result, response.status, response.headers)
    }
}
