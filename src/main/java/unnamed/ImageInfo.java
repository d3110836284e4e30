/*
 * Seven fields are fixed at construction with no checks, so any of them may be null; the boxed
 * Float and Integer let aspectRatio and index be absent.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.ImageType;

/**
 * One image of an item or a user on the server: whose it is (its owner's id and kind), which of
 * them, its tag (the version of the image the URL names), the placeholder hash drawn while it
 * loads, its width-to-height ratio and its index where the owner has several of that type. Null
 * where the server gave none.
 */
public final class ImageInfo {
    public final UUID itemId;
    public final ImageOwner source;
    /**
     * The SDK's image kind, such as primary or backdrop.
     */
    public final ImageType type;
    public final String tag;
    public final String placeholderKey;
    /**
     * Width over height: a 1920 by 1080 image gives about 1.78.
     */
    public final Float aspectRatio;
    public final Integer index;

    public ImageInfo(UUID itemId, ImageOwner source, ImageType type, String tag, String placeholderKey, Float aspectRatio, Integer index) {
        this.itemId = itemId;
        this.source = source;
        this.type = type;
        this.tag = tag;
        this.placeholderKey = placeholderKey;
        this.aspectRatio = aspectRatio;
        this.index = index;
    }

    /** The tag, as the Kotlin files read it. */
    public final String getTag() {
        return this.tag;
    }
}
