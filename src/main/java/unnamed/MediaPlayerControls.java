/*
 * Declares the operations a player object exposes: setting, adding, moving, replacing and clearing
 * media items; play, pause, stop and prepare; seeking by position or by item; reading positions,
 * durations and buffering; and attaching or clearing video surfaces. It also covers volume, speed,
 * repeat and shuffle settings, track parameters, listeners and ad indices. Positions and durations
 * are long values, while item indices, counts and modes are int values.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

public interface MediaPlayerControls {
    void setTrackParameters(TrackParameters parameters);

    void seekTo(long positionMs);

    void moveMediaItem(int fromIndex, int toIndex);

    void setPlaybackSpeed(float speed);

    void clearMediaItems();

    /**
     * Takes a list of items together with the index and position to start from.
     */
    void setMediaSourcesWithStart(List items, int startIndex, long startPositionMs);

    TrackSelection getTrackSelector();

    void setPlayWhenReady(boolean playWhenReady);

    void setRepeatMode(int repeatMode);

    long getBufferedPosition();

    long getContentBufferedPosition();

    void clearVideoSurface();

    void nextMediaItem();

    int getPlaybackState();

    VideoSize getVideoSize();

    boolean isPlaying();

    DeviceInfo getDeviceInfo();

    void setAudioFormat(FormatInfo format);

    void pauseAll();

    int getCurrentMediaItemIndex();

    int getRepeatMode();

    boolean isCommandAvailable(int command);

    void setDeviceVolumeCounter(int volume);

    void addListenerPlayer(PlayerListener listener);

    void setMediaItem(MediaEntry item);

    void setVideoSurfaceView(SurfaceView surfaceView);

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();

    void play();

    PlaybackTimeline getCurrentTimeline();

    void setVolume(float volume);

    Looper getApplicationLooper();

    void setPlaybackSettings(PlaybackSettings settings);

    void prepare();

    boolean isPlayingAd();

    void addMediaItem(MediaEntry item);

    long getContentDuration();

    boolean getPlayWhenReady();

    long getDuration();

    /**
     * Takes an item index plus a position, unlike seekTo, which takes only a position.
     */
    void seekToItem(int index, long positionMs);

    TrackParameters getTrackParameters();

    PlaybackSettings getPlaybackSettings();

    long getContentPosition();

    TextComponent getTextComponent();

    void previousMediaItem();

    void setMediaItemWithStart(MediaEntry item, long startPositionMs);

    void release();

    boolean isLoading();

    void setVideoTextureView(TextureView textureView);

    MediaEntry getCurrentMediaItem();

    void retryFailed();

    void setShuffleModeEnabled(boolean enabled);

    FormatInfo getAudioFormat();

    long getCurrentPosition();

    void replaceMediaItems(List items);

    /**
     * Pairs with addListenerPlayer; the same listener instance is passed to remove it.
     */
    void removeListenerPlayer(PlayerListener listener);

    long getTotalBufferedDuration();

    long getSeekBackIncrement();

    void addMediaItems(List items, int index);

    int getMediaItemCount();

    long getSeekForwardIncrement();

    void clearVideoTextureView(TextureView textureView);

    void stop();

    VideoComponent getVideoComponent();

    void seekToNext();

    float getVolume();

    void seekToPrevious();

    int getBufferedPercentage();

    void clearVideoSurfaceView(SurfaceView surfaceView);

    void stopPlayback();
}
