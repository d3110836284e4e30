/*
 * Runs as a suspend block over rm0, where mode picks between returning the view model's wrapped
 * state and starting a ResumedTask under pm2.RESUMED.
 */
package unnamed

// mode selects which of the two tasks runs.
class CoroutineTask(
    private val service: HostScreen,
    private val mode: Byte
) : suspend (rm0) -> Any? {

    override suspend fun invoke(scope: rm0): Any? = when (mode) {
        0.toByte() -> {
            val state = service.viewModelLazy.value.state
            da2.u(ObservedStateFlow(state, 0.toByte()))
        }
        else -> {
            val repeatOnLifecycleTask = service.f0
            val invoke = ResumedTask(service, null, 1.toByte())
            wh0.Z(repeatOnLifecycleTask, pm2.RESUMED, invoke)
            // Any mode other than 0 yields Unit once wh0.Z returns.
            Unit
        }
    }
}
