package unnamed;

import org.jellyfin.sdk.api.client.ApiClient;

/** The screensaver's source of random backdrops: the API client of the server it asks. */
public final class ImageRequest {
    public final ApiClient apiClient;

    public ImageRequest(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
