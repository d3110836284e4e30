/*
 * Handles a remote command that asks to show an item. The item id and type are read from the
 * command's arguments and parsed, and the item is shown on the main thread only when both parse.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.GeneralCommandMessage
import org.jellyfin.sdk.model.extensions.getValue
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

class PlayItemCommandHandler(
    val owner: RemoteCommandHandler,
) : suspend (GeneralCommandMessage) -> Unit {
    /** As SessionEventCollector builds it: the session and no continuation. */
    constructor(owner: RemoteCommandHandler, continuation: Continuation<*>?) : this(owner)

    override suspend operator fun invoke(command: GeneralCommandMessage) {
        // Both values are read from the command through the SDK's getValue delegate.
        val itemId by command
        val itemType by command

        val parsedId = itemId?.toUUIDOrNull()
        // Matches the type against each kind's serialName, ignoring case, so "movie" matches a
        // serialName of "Movie". An unknown type yields null, and the command is then ignored.
        val parsedType = itemType?.let { type -> BaseItemKind.entries.find { it.serialName.equals(type, ignoreCase = true) } }
        if (parsedId != null && parsedType != null) {
            withContext(Dispatchers.Main) {
                owner.showItem(parsedId, parsedType)
            }
        }
    }
}
