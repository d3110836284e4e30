/*
 * The Authorization header is built once in the constructor from the token the client holds at
 * that moment, so a later token is not picked up; singletonMap makes headers unchangeable.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import org.jellyfin.sdk.api.client.ApiClient;

/**
 * The screensaver's source of random backdrops: the API client of the server it asks, and how it
 * fetches their images (with the server's token, as the server's own requests carry it).
 */
public final class ImageRequest {
    public final ApiClient apiClient;
    public final ImageClient client = new ImageClient();
    public final Map<String, String> headers;

    public ImageRequest(ApiClient apiClient) {
        this.apiClient = apiClient;
        this.headers = Collections.singletonMap("Authorization", "Bearer " + apiClient.getAccessToken());
    }
}
