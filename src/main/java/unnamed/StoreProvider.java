package unnamed;

public interface StoreProvider {
    /**
     * A single resolver is created when the interface initializes and is shared by all users.
     */
    public static final ImageSizeResolver sharedInstance = createSharedInstance();

    static ImageSizeResolver createSharedInstance() {
        ImageSize size = ImageSize.DEFAULT;
        return new ImageSizeResolver();
    }

    Object evaluate(ResumableContinuation resumableContinuation);
}
