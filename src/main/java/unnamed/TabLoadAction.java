/*
 * Session action whose loadData branches on tabType, and both branches run only when isReady. Tab
 * 0 asks the owner's item handler to update its channel. Any other value restarts the owner's
 * program-loading task over the owner's page range.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.UUID;

public final class TabLoadAction extends SessionAction {
    public final byte tabType;
    public final ScrollHost owner;

    public TabLoadAction(ScrollHost owner, SessionState sessionState, byte tabType) {
        super(sessionState);
        this.tabType = tabType;
        this.owner = owner;
    }

    @Override
    public final void loadData() {
        byte tabType = this.tabType;
        ScrollHost owner = this.owner;
        switch (tabType) {
            case 0:
                if (this.isReady()) {
                    // The handler comes from owner state and is cast to ItemPartLoader for
                    // launchUpdate. The call passes false and the owner's required context.
                    ItemActionHandler handler = (ItemActionHandler) owner.actionHandlerState.getValue();
                    UUID channelId = owner.channelItem.getChannelId();
                    Context context = owner.requireContext();
                    ((ItemPartLoader) handler).launchUpdate(channelId, false, context);
                }
                break;
            default:
                if (this.isReady()) {
                    Object[] args = new Object[0];
                    AppLogger.instance.log("*** Programs response", args);
                    AsyncTask loadTask = owner.loadTask;
                    // Any previous task is cancelled with interruption allowed before being
                    // replaced, so the owner holds only the newest task.
                    if (loadTask != null) {
                        loadTask.cancel(true);
                    }
                    owner.loadTask = new ProgramsLoadTask(owner);
                    AsyncTask newTask = owner.loadTask;
                    // The page bounds are passed as two Integers, start first, then end.
                    newTask.execute(new Integer[]{Integer.valueOf(owner.pageStart), Integer.valueOf(owner.pageEnd)});
                }
        }
    }
}
