package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for Compose's StateFlow.collectAsState: a state that follows the flow's values while the caller stays composed. */
public final class StateCollection {
    private StateCollection() {
    }

    /**
     * changed and defaults are taken and not used, and no coroutine context can be passed, unlike
     * Compose's collectAsState.
     */
    public static MutableState collectAsState(StateFlow flow, Object initial, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultHolder.DEFAULT) {
            remembered = new MutableState(initial);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        Effects.launchedEffect((CoroutineLambda) (scope, continuation) -> flow.collect((FlowCollector) (value, c) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, (Continuation) continuation), composer, flow);
        return state;
    }
}
