package unnamed;

public abstract class Base64Alphabets {
    static {
        // Reads the holder so that it is initialized before the alphabets.
        FontsHolder instance = FontsHolder.INSTANCE;
    }

    /**
     * Holds the bytes of the standard alphabet; the URL-safe alphabet below is built but not
     * stored.
     */
    public static final byte[] STANDARD_ALPHABET;

    static {
        STANDARD_ALPHABET = Base64Encoder
                .fromText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
                .bytes;

        Base64Encoder
                .fromText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
