/*
 * Callbacks for a playback session: configure, start, pause, resume, format swap, stop, release
 * and error, each handed the objects it takes.
 */
package unnamed;

public interface PlaybackCallbacks {
    void onConfigure(StreamFormat format, PlaybackConfig config, RenderSurface surface, PlaybackController controller, FloatRect bounds, FloatRect deadline);

    void onError(FloatRect error);

    void onPause();

    void onRelease();

    void onResume();

    void onStart(StreamFormat format, StreamInfo info, SubtitleSource subtitles, SurfaceHandler surfaceHandler);

    void onStop();

    void onSwap(StreamFormat format, StreamFormat infoFormat);
}
