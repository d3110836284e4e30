/*
 * Holds a codec's name, level, MIME type and set of supported features in final fields, each set
 * once by the constructor.
 */
package unnamed;

import java.util.Set;

public final class CodecInfo {

    public CodecInfo(String codecName, int level, String mimeType, Set supportedFeatures) {
        this.level = level;
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.supportedFeatures = supportedFeatures;
    }

    public final String codecName;
    public final int level;
    public final String mimeType;
    public final Set supportedFeatures;

}
