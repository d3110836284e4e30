/*
 * Data-source exception carrying the response code in s and the headers map in t; its message is
 * "Response code: " plus the code, and 2004 is the reason passed to DataSourceException.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;
import java.io.IOException;
import java.util.Map;

public final class p12 extends DataSourceException {
    public final int s;
    public final Map t;

    public p12(int responseCode, IOException cause, Map headers) {
        super(SizeConversions.concat("Response code: ", responseCode), cause, 2004);
        this.s = responseCode;
        this.t = headers;
    }
}
