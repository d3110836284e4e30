package unnamed;

/**
 * One of an item's images as the screens show it: the blurhash drawn while it loads, and its
 * width-to-height ratio (null where the server gave none, and the screens then take 1).
 */
public final class ItemImage {
    public final String hash;
    public final Float aspectRatio;

    public ItemImage(String hash, Float aspectRatio) {
        this.hash = hash;
        this.aspectRatio = aspectRatio;
    }
}
