/*
 * Checks that AuthenticationStore writes a server and its user to its store file, and that a
 * second store built on the same Application reads both back. A user put before its server is
 * refused, so putUser gives false. Once the server is stored, the same call succeeds. The file
 * text must begin with version 2 and the server id written as 32 hex digits without dashes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.UUID;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AuthenticationStore keeps servers and their users in its JSON file across stores. */
@RunWith(RobolectricTestRunner.class)
public class SerializationAuthStoreTest {
    @Test
    public void storedServerAndUserAreReadBackByANewStore() {
        UUID server = UUID.randomUUID();
        UUID user = UUID.randomUUID();
        AuthenticationStoreUser ann = new AuthenticationStoreUser("ann", 7L, null, "k");
        AuthenticationStore store = new AuthenticationStore(RuntimeEnvironment.getApplication());
        assertFalse(store.putUser(server, user, ann));
        store.putServer(server, new ServerRecord("home", "http://h", null, null, false, true, 1L, 2L, Collections.emptyMap()));
        assertTrue(store.putUser(server, user, ann));
        String text = FilesKt.readText(store.getStoreFile(), Charsets.UTF_8);
        assertTrue(text, text.startsWith("{\"version\":2,\"servers\":{\"" + server.toString().replace("-", "") + "\":{\"name\":\"home\""));

        // A fresh instance has only the file to read, so these checks prove the data was persisted
        // and not just held in memory.
        AuthenticationStore again = new AuthenticationStore(RuntimeEnvironment.getApplication());
        assertEquals("http://h", again.getServer(server).address);
        assertEquals(ann, again.getUser(server, user));
    }
}
