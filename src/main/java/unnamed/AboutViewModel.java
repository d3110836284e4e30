/*
 * Holds the about screen's state in two state flows and a job. loadState fetches the server's
 * system info through the Jellyfin SDK's system API and puts the reply's content into
 * systemInfoState. The screen's update check reads and writes updateAvailableState and
 * updateResultState. In this class only loadState changes systemInfoState.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.api.client.Response;
import org.jellyfin.sdk.api.client.extensions.ApiExtensionsKt;

/**
 * The about screen's view model (made by the DI module's definition 20 with the API client, the
 * current server, the server repository and the store). loadState, which the screen runs on every
 * resume, asks the server for its public system info (name and version) and publishes it.
 */
public final class AboutViewModel extends ViewModel {
    public final ApiClient apiClient;
    // The three below are the definition's ServerInfo, Repository and Storage, which the DI
    // module's group writes; nothing of this class reads them yet.
    public final Object serverInfo;
    public final Object repository;
    public final Object storage;
    /** The server's SystemInfo, null until loadState has run once. */
    public final MutableStateFlow systemInfoState = StateFlowKt.MutableStateFlow(null);
    /**
     * The job of the running update check (DispatchedLaunchBlock), which the screen asks before
     * starting another; a finished job until the first check starts.
     */
    public Job updateAvailableState = CompletableDeferredKt.CompletableDeferred(kotlin.Unit.INSTANCE);
    /** The newer versions that the last update check found; null until a check has ended. */
    public final MutableStateFlow updateResultState = StateFlowKt.MutableStateFlow(null);

    public AboutViewModel(ApiClient apiClient, Object serverInfo, Object repository, Object storage) {
        this.apiClient = apiClient;
        this.serverInfo = serverInfo;
        this.repository = repository;
        this.storage = storage;
    }

    /**
     * A suspend function written as its state machine; SuspendingWrapper is its frame, and a frame
     * whose resumeLabel has the sign bit set is a resumption after the server call.
     */
    public final Object loadState(Continuation completion) {
        SuspendingWrapper frame;
        // A wrapper with the sign bit set is this call's own frame coming back from fetchInfo.
        // Without the bit it belongs to another call, so a fresh frame is made. Example: label 1
        // comes back as -2147483647, and subtracting MIN_VALUE gives 1 again.
        if (completion instanceof SuspendingWrapper && (((SuspendingWrapper) completion).resumeLabel & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingWrapper) completion;
            frame.resumeLabel -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingWrapper(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object response;
        switch (frame.resumeLabel) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                // The label is set before the call, so that when fetchInfo suspends and later
                // resumes this frame, the switch continues at case 1.
                frame.resumeLabel = 1;
                response = ApiExtensionsKt.getSystemApi(this.apiClient).fetchInfo(frame);
                // If the call suspended, COROUTINE_SUSPENDED goes back to the caller and nothing
                // is published yet.
                if (response == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed fetch is rethrown here, so systemInfoState keeps its previous value.
                kotlin.ResultKt.throwOnFailure(frame.result);
                response = frame.result;
                break;
            default:
                // Any other label is a resume that matches no suspension point.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths meet here with the Response. Its content replaces the flow's value, and Unit
        // ends the call.
        this.systemInfoState.setValue(((Response) response).getContent());
        return kotlin.Unit.INSTANCE;
    }
}
