/*
 * Starts the library server's discovery answerer for the example folder and collects
 * ServerDiscoveryScanner's flow to its end. It then checks that the folder's server appears
 * exactly once among the answers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.jellyfin.sdk.api.client.LibraryServer;
import org.jellyfin.sdk.model.api.ServerDiscoveryInfo;
import org.junit.Test;

/** The server list's discovery through the program's ServerDiscoveryScanner. */
public class IoNetDiscoveryTest {
    /** The broadcast finds the library folder that answers discovery on this machine, once. */
    @Test
    public void broadcastFindsTheLibraryOnThisMachine() throws Exception {
        String folder = new File(System.getProperty("user.dir"), "../library/example").getCanonicalPath();
        // The folder reaches LibraryServer through this system property. The finally block clears
        // it so that later tests in the same JVM do not inherit it.
        System.setProperty("library.folders", folder);
        try (AutoCloseable answering = LibraryServer.answerDiscovery(7359)) {
            // FlowKt.flow runs the scanner as the flow's body. toList returns only once the
            // scanner stops emitting, so the scan must end by itself.
            Flow flow = FlowKt.flow(new ServerDiscoveryScanner(new DiscoveryFactory(), null));
            List<?> found = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(flow, new ArrayList<>(), continuation));
            String id = LibraryServer.at(folder).getId();
            // Counting matches by id, rather than only checking that one is present, makes a
            // duplicate answer fail the test.
            long matches = found.stream().filter(info -> ((ServerDiscoveryInfo) info).getId().equals(id)).count();
            assertEquals(1, matches);
        } finally {
            System.clearProperty("library.folders");
        }
    }
}
