/*
 * Exposes a result object together with a media3 Timeline returned by getClock.
 */
package unnamed;

import androidx.media3.common.Timeline;

public interface Resultable {
    Object getResult();

    Timeline getClock();
}
