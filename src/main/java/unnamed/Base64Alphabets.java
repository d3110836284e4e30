package unnamed;

import okio.ByteString;

public abstract class Base64Alphabets {
    static {
        // Reads the holder so that it is initialized before the alphabets.
        ByteString.Companion instance = ByteString.Companion;
    }

    /**
     * Holds the bytes of the standard alphabet; the URL-safe alphabet below is built but not
     * stored.
     */
    public static final byte[] STANDARD_ALPHABET;

    static {
        STANDARD_ALPHABET = ByteString
                .encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
                .toByteArray();

        ByteString
                .encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
