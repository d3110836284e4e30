/*
 * Calls the about view model's suspend loader directly from Java against the example server
 * folder, then reads what it published. The hand-built continuations let loadState run on the
 * calling thread, and the test expects it to finish without suspending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.api.SystemInfo;
import org.junit.Test;

/** The about screen (area app-settings), through its view model against the library-folder server. */
public class AppAboutTest {
    /** loadState asks the server for its public system info and publishes its name and version. */
    @Test
    public void aboutLoadsServerInfo() throws IOException {
        // Resolved from the working directory, so the test must run from the module folder with
        // the library folder one level up.
        String address = new File(System.getProperty("user.dir"), "../library/example").getCanonicalPath();
        AboutViewModel viewModel = new AboutViewModel(new ApiClient(address, null, null, null), null, null, null);
        // The outer continuation has an empty context, so nothing is dispatched, and its
        // resumeWith discards any result.
        Continuation done = new Continuation() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        };
        ContinuationImpl caller = new ContinuationImpl(done) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        // Unit means loadState finished without suspending, so the state read next is already set;
        // the suspension marker would fail here.
        assertEquals(Unit.INSTANCE, viewModel.loadState(caller));
        // Cast because the state's value is read untyped from Java.
        SystemInfo info = (SystemInfo) viewModel.systemInfoState.getValue();
        assertEquals("Example Library", info.getServerName());
        assertEquals("1", info.getVersion());
    }
}
