/*
 * Runs one job chosen by caseIndex and casts receiver to the type that job needs. The jobs are
 * dispatching, switching the RescheduleReceiver component on or off, or observing a flow of
 * updates, refreshes or changes with a matching handler.
 */
package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper

// Suspend block whose work is picked by caseIndex; receiver's type depends on it.
public class RescheduleSuspendLambda(
    @JvmField val receiver: Any,
    @JvmField val caseIndex: Byte,
) : suspend (Any?) -> Unit {

    public override suspend fun invoke(p1: Any?) {
        when (this.caseIndex) {
            0.toByte() -> {
                val dispatchable = this.receiver as Dispatchable
                dispatchable.dispatch()
            }
            1.toByte() -> {
                // In this case p1 must be a Boolean, which sets whether RescheduleReceiver is
                // enabled; any other type throws on the cast.
                PackageManagerHelper.setComponentEnabled(this.receiver as Context, RescheduleReceiver::class.java, p1 as Boolean)
            }
            2.toByte() -> {
                val updateSource = this.receiver as UpdateSource
                observeFlow(updateSource.updates(), UpdateHandler(updateSource, null, 1))
            }
            3.toByte() -> {
                val refreshSource = this.receiver as RefreshSource
                observeFlow(refreshSource.refreshes(), RefreshHandler(refreshSource, null, 2))
            }
            else -> {
                // Every caseIndex other than 0 to 3 lands here, so receiver must be a ChangeSource
                // or the cast throws.
                val changeSource = this.receiver as ChangeSource
                observeFlow(changeSource.changes(), ChangeHandler(changeSource, null, 5))
            }
        }
    }
}
