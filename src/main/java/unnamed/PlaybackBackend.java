/*
 * Declares 22 abstract operations and no state or default behaviour. Media3 types appear only in
 * submit, tryWrite and getTimeline, which use a MediaChunkIterator array, a Chunk and a
 * TrackGroup; the others work with primitives, Lists, TrackFormat or Object.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

import java.util.List;

public interface PlaybackBackend {
  void flush();

  boolean tryRead(int i, long j);

  void submit(long j, long j2, long j3, List items, MediaChunkIterator[] formatHolder);

  TrackGroup getTimeline();

  int getPosition();

  void reset();

  int length();

  boolean tryWrite(long j, Chunk items, List samples);

  void setPaused(boolean playWhenReady);

  TrackFormat getTrack(int trackIndex);

  void release();

  int getIndexFor(int trackIndex);

  int findIndex(long j, List samples);

  int getCount();

  TrackFormat getCurrentTrack();

  int getBitrate();

  boolean isAvailable(int position, long seekablePosition);

  void setVolume(float volume);

  Object getOutput();

  void stop();

  void start();

  int getBufferSize(int samplesSinceLastLogTime);
}
