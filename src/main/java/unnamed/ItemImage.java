/*
 * Holds one image's display data and, for an image taken from an item, what is needed to build its
 * server URL. The two-argument constructor leaves the item, type and tag null, so such an image
 * offers only its blurhash and ratio.
 */
package unnamed;

import java.util.UUID;
import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.api.client.extensions.ApiExtensionsKt;
import org.jellyfin.sdk.model.api.ImageType;

/**
 * One of an item's images as the screens show it: the blurhash drawn while it loads, and its
 * width-to-height ratio (null where the server gave none, and the screens then take 1). An image
 * taken from an item also knows the item, its type and its tag, which its URL is made of.
 */
public final class ItemImage {
    public final String hash;
    public final Float aspectRatio;
    public final UUID itemId;
    public final ImageType type;
    public final String tag;

    public ItemImage(String hash, Float aspectRatio) {
        this(hash, aspectRatio, null, null, null);
    }

    public ItemImage(String hash, Float aspectRatio, UUID itemId, ImageType type, String tag) {
        this.hash = hash;
        this.aspectRatio = aspectRatio;
        this.itemId = itemId;
        this.type = type;
        this.tag = tag;
    }

    /** The image's URL on the client's server (null where the server has no such image). */
    public final String getUrl(ApiClient api) {
        // The URL is built from the item id and the type alone; the tag field is not passed to the
        // image API here.
        return ApiExtensionsKt.getImageApi(api).getItemImageUrl(this.itemId, this.type);
    }
}
