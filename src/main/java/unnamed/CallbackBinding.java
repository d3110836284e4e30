/*
 * Holds the arguments of one composable call and replays them when Compose invokes this as a
 * two-argument function, passing the captured values and the current composer on to
 * ComposeKt.renderCallback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jellyfin.sdk.api.client.ApiClient;

public final class CallbackBinding implements Function2 {
    public final Supplier source;
    public final Modifier handler;
    public final boolean flag;
    public final ViewState state;
    public final ApiClient client;
    public final Descriptor session;
    public final ComposableLambda dispatcher;
    public final short code;

    /**
     * The eighth argument is not kept, and code is narrowed to a short, so 70000 would be stored
     * as 4464.
     */
    public CallbackBinding(Supplier source, Modifier handler, boolean flag, ViewState state, ApiClient client, Descriptor session, ComposableLambda dispatcher, int unused, int code) {
        this.source = source;
        this.handler = handler;
        this.flag = flag;
        this.state = state;
        this.client = client;
        this.session = session;
        this.dispatcher = dispatcher;
        this.code = (short) code;
    }

    @Override
    public final Object invoke(Object composer, Object loaderKey) {
        Composer cached = (Composer) composer;
        ((Integer) loaderKey).getClass();
        int changedState = ComposeUtils.updateChangedFlags(100663297);
        ComposeKt.renderCallback(source, handler, flag, state, client, session, dispatcher, cached, changedState, code);
        return Unit.INSTANCE;
    }
}
