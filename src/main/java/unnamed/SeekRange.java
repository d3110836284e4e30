/*
 * Extends media3's SeekMap with four abstract getters; only getPositionForTime takes an argument,
 * a long named timeUs.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * A seek map that also knows the stream's data range, bitrate and the time at a byte position
 * (media3's MP3 Seeker, under the names UnseekableSeekMap gives it).
 */
public interface SeekRange extends SeekMap {
    long getEndPosition();

    long getStartPositionUs();

    long getPositionForTime(long timeUs);

    int getBitrate();
}
