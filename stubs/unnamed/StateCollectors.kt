package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Compose's Flow.collectAsState under the name the screens use: a state that starts at the
 * initial value and takes each value the flow emits, collected in an effect keyed on the flow
 * (a new flow restarts the collection).
 */
object StateCollectors {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectAsState(flow: Any?, initial: Any?, composer: Composer, changed: Int, defaults: Int): MutableState {
        var state = composer.rememberedValue()
        if (state === DefaultHolder.DEFAULT) {
            state = MutableState(initial)
            composer.updateRememberedValue(state)
        }
        state as MutableState
        val collect: suspend (Any?) -> Unit = { (flow as Flow<Any?>).collect { state.setValue(it) } }
        Effects.launchedEffect(collect, composer, flow)
        return state
    }
}
