package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.jellyfin.sdk.model.api.GeneralCommandMessage
import org.jellyfin.sdk.model.api.GeneralCommandType

// Passes on only the command messages whose command name is in receiver2.
// Every caseIndex filters the same way.
public class CommandNameFilter(
    @JvmField val receiver: FlowCollector<Any?>,
    @JvmField val receiver2: Set<GeneralCommandType>,
    @JvmField val caseIndex: Byte,
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // Any value that is not a GeneralCommandMessage throws ClassCastException here instead of
        // being skipped.
        val command = value as GeneralCommandMessage
        // A message with no data or no name is dropped, because receiver2 holds no null.
        if (this.receiver2.contains(command.data?.name)) {
            this.receiver.emit(command)
        }
    }
}
