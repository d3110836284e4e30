/*
 * Runs the program's SimilarItemsApi against the example library folder. It first signs in as
 * Alice through LibraryServer to get a token, then builds a Dispatcher2 on the folder path and
 * that token. Finally it calls getAlbumArtists inside runBlocking and checks a 200 status and a
 * single decoded artist name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.jellyfin.sdk.api.client.LibraryServer;
import org.jellyfin.sdk.api.client.Response;
import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult;
import org.junit.Test;

/** The program's own copies of the server SDK's API groups, answered by the example library. */
public class ServerSdkTest {
    /** Music browsing lists the album artists: the request goes out by path and its JSON reply is decoded. */
    @Test
    public void albumArtistsComeBackDecoded() throws Exception {
        // The folder is found relative to the working directory, so the test must run from a
        // folder that sits beside library.
        String address = new File(System.getProperty("user.dir"), "../library/example").getCanonicalPath();
        String token = LibraryServer.at(address).authenticate("Alice", "harbor").getAccessToken();
        SimilarItemsApi api = new SimilarItemsApi(new Dispatcher2(address, token));

        // getAlbumArtists is a suspend function, so Java passes it the continuation that
        // runBlocking gives the lambda. Every query argument is null, so no filter narrows the
        // list.
        Response<BaseItemDtoQueryResult> response = (Response<BaseItemDtoQueryResult>) BuildersKt.runBlocking(
            EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> api.getAlbumArtists(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, continuation));

        List<String> names = new ArrayList<>();
        // The names are collected first so that a mismatch prints the whole list.
        for (BaseItemDto item : response.getContent().getItems()) names.add(item.getName());
        assertEquals(200, response.getStatus());
        assertEquals(List.of("The Lanterns"), names);
    }
}
