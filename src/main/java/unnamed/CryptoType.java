package unnamed;

import androidx.media3.exoplayer.MediaClock;

/** A renderer's own media clock (media3's MediaClock), as MediaRenderer.getCryptoType gives it. */
public interface CryptoType extends MediaClock {
}
