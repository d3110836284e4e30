/*
 * Posts a client's playable media types, supported commands and control flags to
 * /Sessions/Capabilities through the injected Dispatcher2, then wraps the reply's status and
 * headers with a Unit body in an ApiResponse.
 */
package unnamed

class SessionCapabilitiesReporter(val apiClient: Dispatcher2) : CapabilitiesApi {

    override suspend fun reportCapabilities(
        playableMediaTypes: Collection<*>?,
        supportedCommands: Collection<*>?,
        supportsMediaControl: Boolean?,
        supportsPersistentIdentifier: Boolean?
    ): ApiResponse<*> {
        // The id key is always sent as null, while the other four values pass through as given,
        // nulls included.
        val body = buildMap<String, Any?>(5) {
            put("id", null)
            put("playableMediaTypes", playableMediaTypes)
            put("supportedCommands", supportedCommands)
            put("supportsMediaControl", supportsMediaControl)
            put("supportsPersistentIdentifier", supportsPersistentIdentifier)
        }

        val response = apiClient.request(
            RequestMethod.POST,
            "/Sessions/Capabilities",
            RequestDefaults.PARAMETERS,
            body,
            null
        )

        // No response body is expected; the content is Unit.
        val typeDescriptor = TypeDescriptors.describe(ValueKinds.UNIT)
        val content = try {
            Unit
        } catch (it: ContentException) {
            throw ApiErrors.deserializationError(typeDescriptor, it, ValueKinds.STRING, "Deserialization failed", it)
        }
        // Status and headers are copied from the dispatcher's response beside the Unit content.
        return ApiResponse(content, response.status, response.headers)
    }
}
