package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import org.jellyfin.sdk.model.api.GeneralCommandMessage;

/**
 * The general-command messages of upstream whose command type is in commandTypes, as a flow: the
 * remote-control session collects one per group of commands (kind tells the groups apart). Other
 * messages are dropped.
 */
public final class StateCollector implements hh1 {
    public final Flow upstream;
    public final Set commandTypes;
    public final byte kind;

    public StateCollector(Flow upstream, Set commandTypes, byte kind) {
        this.upstream = upstream;
        this.commandTypes = commandTypes;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Upstream's collect is the last call, so its suspension is this one's.
        return upstream.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation emitContinuation) {
                if (value instanceof GeneralCommandMessage && commandTypes.contains(((GeneralCommandMessage) value).getData().getName())) {
                    return collector.emit(value, emitContinuation);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object a(ih1 collector, Continuation continuation) {
        return collect(collector, continuation);
    }
}
