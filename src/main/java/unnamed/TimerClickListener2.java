/*
 * A click handler for a program actions popup whose behaviour is fixed by actionType. Code 0
 * launches a TimerCoroutine in the session's coroutine scope, passing the item's timer id, a
 * lazily built service and a TimerCancelledAction callback. Every other code first shows a
 * confirmation dialog whose positive button hands off to SeriesTimerCancelListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import kotlin.LazyThreadSafetyMode;

public final class TimerClickListener2 implements View.OnClickListener {
    public final ProgramActionsPopup holder;
    public final ItemSource callbackHolder;
    public final byte actionType;

    public  TimerClickListener2(ProgramActionsPopup holder, ItemSource callbackHolder, byte actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void onClick(View view) {
        byte actionType = this.actionType;
        ProgramActionsPopup holder = this.holder;
        switch (actionType) {
            case 0:
                // The timer id, the unwrapped activity and the session state are each null-checked
                // before the coroutine is launched, so a missing one throws instead of starting
                // work.
                String timerId = holder.item.getTimerId();
                TimerCancelledAction action = new TimerCancelledAction(this, callbackHolder, (byte) 4);
                timerId.getClass();
                Activity activity = ContextUtils.unwrapActivity(holder.context);
                activity.getClass();
                ActivityClientProvider serviceProvider = new ActivityClientProvider(activity);
                // The service is created from the activity with synchronized lazy initialisation,
                // so it is built at most once and only when first requested.
                LazyValue2 lazyService = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, serviceProvider);
                SessionState sessionState = holder.sessionState;
                sessionState.getClass();
                CoroutineLauncher.launch(CommonUtils.getCoroutineScope(sessionState), null, null, new TimerCoroutine(timerId, lazyService, action, null, (byte) 17), 3);
                return;
            default:
                // All codes other than 0 take this path; the negative button has no listener and
                // only closes the dialog.
                AlertDialog.Builder title = new AlertDialog.Builder(holder.context).setTitle(holder.context.getResources().getString(2131886413));
                String string = holder.context.getResources().getString(2131886720);
                title.setMessage(string).setNegativeButton(2131886496, null).setPositiveButton(2131886630, new SeriesTimerCancelListener(this, (byte) 2)).show();
        }
    }
}
