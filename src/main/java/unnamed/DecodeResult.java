/*
 * Immutable value pairing a decoded image with an isSampled flag. Equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

import coil3.Image;

public final class DecodeResult {
    public final Image image;
    public final boolean isSampled;

    public DecodeResult(Image responseBody, boolean isSampled) {
        this.image = responseBody;
        this.isSampled = isSampled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DecodeResult) {
                DecodeResult decodeResult = (DecodeResult) obj;
                if (this.image.equals(decodeResult.image) && this.isSampled == decodeResult.isSampled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so equal results
        // always hash alike. For example, the same image with isSampled true and with isSampled
        // false gives hashes that differ by 6.
        return (this.image.hashCode() * 31) + (this.isSampled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ")";
    }
}
