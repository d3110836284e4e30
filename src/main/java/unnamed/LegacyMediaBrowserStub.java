/*
 * Connection front end for legacy media browser clients. It builds controller info for each
 * connecting package and hands the accept decision to the service's playback handler thread,
 * waiting for it before answering. Clients that announce a client version also get a messenger and
 * session-binder hints, merged into the answer. The service's currentRequest is shared state:
 * onConnect sets it for the duration of a connection and getSnapshot reads it, so getSnapshot
 * works only inside that window.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class LegacyMediaBrowserStub implements ResourceHolder {

    public final MediaService service;
    public ServiceHandler serviceHandler;
    public Messenger messenger;
    /**
     * Holds hint bundles handed out while the service had no session binder, so these bundles lack
     * the session binder entry.
     */
    public final ArrayList<Bundle> pendingBundles;

    public LegacyMediaBrowserStub(MediaService mediaService) {
        this.service = mediaService;
        pendingBundles = new ArrayList<>();
    }

    /**
     * Must run before onConnect on API 28 and later, because onConnect reads the caller from the
     * handler created here.
     */
    @Override
    public void release() {
        this.serviceHandler = new ServiceHandler(this, this.service);
        this.serviceHandler.onCreate();
    }

    @Override
    public ControllerInfo getSnapshot() {
        ClientRequest clientRequest = this.service.currentRequest;
        if (clientRequest != null) {
            return clientRequest.controllerInfo;
        }

        // Outside a request this reports an illegal state; the null return is reached only if that
        // call returns.
        SwitchDispatcher.throwIllegalState("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
        return null;
    }

    @SuppressWarnings("deprecation")
    public final ConnectResult onConnect(String pkg, int pid, Bundle extras) {
        Bundle connectHints = null;
        MediaService impl = this.service;
        PlaybackController handler = impl.controller;
        int uid = -1;
        // Below API 28 the value passed to ClientRequest stays -1.
        if (Build.VERSION.SDK_INT >= 28) {
            uid = this.serviceHandler.getCurrentBrowserInfo().getPid();
        }
        // Only clients that send a nonzero extra_client_version get a messenger and service hints.
        // Both request-only keys are removed from extras so they do not reach the connect request.
        if (extras != null && extras.getInt("extra_client_version", 0) != 0) {
            extras.remove("extra_client_version");
            this.messenger = new Messenger(this.service.messageHandler);
            connectHints = new Bundle();
            connectHints.putInt("extra_service_version", 2);
            connectHints.putBinder("extra_messenger", this.messenger.getBinder());
            SessionHolder binder = this.service.sessionBinder;
            if (binder != null) {
                IInterface stub = binder.getSession();
                connectHints.putBinder("extra_session_binder", stub == null ? null : stub.asBinder());
            } else {
                this.pendingBundles.add(connectHints);
            }
            extras.remove("extra_calling_pid");
        }
        ClientRequest clientRequest = new ClientRequest(this.service, pkg, uid, pid, null);
        this.service.currentRequest = clientRequest;
        ResourceHolder resourceHolder = this.service.holder;
        ControllerInfo controllerInfo = resourceHolder.getSnapshot();
        if (extras == null) {
            extras = Bundle.EMPTY;
        }
        boolean allowed = impl.policy.isAllowed(controllerInfo);
        int sdkLevel = PlatformInfo.level;
        extras.getInt("androidx.media.utils.MediaBrowserCompat.extras.CUSTOM_BROWSER_ACTION_LIMIT", 0);
        KeyRouter connectionRequest = new KeyRouter(controllerInfo, 0, 0, allowed, null, extras);
        AtomicReference atomicReference = new AtomicReference();
        LatchWaiter latchWaiter = new LatchWaiter(0);
        ConnectTask connectTask = new ConnectTask(impl, connectionRequest, atomicReference, latchWaiter, (byte) 7);
        AudioConstants.post(handler.handler, connectTask);
        ConnectResult connectResult;
        try {
            // Blocks the calling thread until the posted task releases the latch, and reads the
            // decision from the shared reference only afterwards. An interrupt, or a missing or
            // rejected decision, yields null, which refuses the connection.
            latchWaiter.await();
            ConnectDecision decision = (ConnectDecision) atomicReference.get();
            if (decision == null || !decision.accepted) {
                connectResult = null;
            } else {
                ConnectTask acceptTask = new ConnectTask(this.service, controllerInfo, connectionRequest, decision, (byte) 8);
                AudioConstants.post(handler.handler, acceptTask);
                connectResult = PlaybackNotifier.ACCEPTED;
            }
        } catch (InterruptedException e) {
            LogHelper.warn("MSSLegacyStub", "Couldn't get a result from onConnect", e);
            connectResult = null;
        }
        // Cleared on every path, including refusal, so getSnapshot calls made after a connection
        // fail.
        this.service.currentRequest = null;
        if (connectResult == null) {
            return null;
        }
        // messenger is a field, so once any versioned client has tried to connect, every later
        // accepted request is also tracked.
        if (this.messenger != null) {
            this.service.activeRequests.add(clientRequest);
        }
        Bundle bundle = connectResult.extras;
        // Unversioned clients receive the result extras as they are. Versioned clients get them
        // merged over their hints, with result keys overwriting matching keys.
        if (connectHints == null) {
            connectHints = bundle;
        } else if (bundle != null) {
            connectHints.putAll(bundle);
        }
        return new ConnectResult(connectHints);
    }
}
