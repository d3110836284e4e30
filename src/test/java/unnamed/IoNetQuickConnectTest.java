/*
 * Walks the Quick Connect exchange against the example library. QuickConnectClient initiates and
 * gets a code and a secret, then polls with the secret while still unapproved. The server side
 * then signs Alice in and approves the code. A second poll must report authentication under the
 * same code. Each client call runs in its own runBlocking, so the steps happen strictly in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.jellyfin.sdk.api.client.LibraryServer;
import org.jellyfin.sdk.api.client.Response;
import org.jellyfin.sdk.model.api.QuickConnectResult;
import org.junit.Test;

/** Quick Connect sign-in through the program's QuickConnectClient, answered by the example library. */
public class IoNetQuickConnectTest {
    private static QuickConnectResult content(Object response) {
        // Unwraps the body of a Response; the casts fail if a call returns anything else.
        return (QuickConnectResult) ((Response<?>) response).getContent();
    }

    /** The device starts Quick Connect, polls with its secret, and sees the approval once a user gives it. */
    @Test
    public void pollingTheSecretSeesTheApproval() throws Exception {
        String address = new File(System.getProperty("user.dir"), "../library/example").getCanonicalPath();
        // The client is pointed at the folder path with no access token, like a device that has
        // not signed in.
        QuickConnectClient client = new QuickConnectClient(new Dispatcher2(address, null));

        QuickConnectResult started = content(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> client.initiate(continuation)));
        String secret = started.getSecret();
        // Before any user approves, polling with the secret must report not authenticated.
        assertFalse(content(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> client.connect(secret, continuation))).getAuthenticated());

        LibraryServer server = LibraryServer.at(address);
        String token = server.authenticate("Alice", "harbor").getAccessToken();
        // The approval uses Alice's token and the code from initiate; the secret stays with the
        // device.
        assertTrue(server.authorizeQuickConnect(started.getCode(), token));

        QuickConnectResult polled = content(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> client.connect(secret, continuation)));
        assertTrue(polled.getAuthenticated());
        assertEquals(started.getCode(), polled.getCode());
    }
}
