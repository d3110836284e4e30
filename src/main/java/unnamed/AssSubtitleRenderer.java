/*
 * A media3 renderer that drives an AssDecoder from the playback clock instead of reading samples.
 * render shifts each position and hands it to the decoder, while the SampleStream is only stored
 * for getStream. The state byte follows media3's lifecycle (0 disabled, 1 enabled, 2 started).
 * enable, start, stop, disable and reset each pass their expected current state to
 * OptionPicker.checkStateNoArg before changing it. The renderer reports itself as always ready and
 * ended, and its capability result is all zeros.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SampleStream;

public final class AssSubtitleRenderer implements MediaRenderer, RendererCapabilities {
   public final AssDecoder decoder;
   public byte state;
   public SampleStream stream;
   /**
    * replaceStream refuses a new stream while this is true; disable and onPositionReset clear it.
    */
   public boolean streamFinal;

   public AssSubtitleRenderer(AssDecoder decoder) {
      this.decoder = decoder;
   }

   @Override
   public void disable() {
      OptionPicker.checkStateNoArg(this.state == 1);
      this.state = 0;
      // Dropping the stream on disable makes getStream return null until the next enable.
      this.stream = null;
      this.streamFinal = false;
   }

   @Override
   public void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, boolean joining, boolean mayRender, long startPositionUs, long offsetUs, MediaSource.MediaPeriodId periodInfo) {
      OptionPicker.checkStateNoArg(this.state == 0);
      this.state = 1;
      // enable stores its stream through replaceStream, so the streamFinal check applies here too.
      this.replaceStream(formats, stream, startPositionUs, offsetUs, periodInfo);
   }

   @Override
   public final void flushQueue() {
   }

   @Override
   public CryptoType getCryptoType() {
      return null;
   }

   @Override
   public final String getName() {
      return "AssRenderer";
   }

   @Override
   public long getProgressUntil$media3_exoplayer(long positionUs, long elapsedRealtimeUs) {
      // media3's Renderer default: the player comes back to this renderer after 10 ms.
      return 10000L;
   }

   @Override
   public int getState() {
      return this.state;
   }

   @Override
   public final int getTrackType() {
      return 0;
   }

   @Override
   public final int getAdaptiveSupport() {
      return -2;
   }

   @Override
   public boolean hasReadStreamToEnd() {
      return true;
   }

   @Override
   public void handleMessage(int type, Object message) {
   }

   @Override
   public final boolean isCurrentStreamFinal() {
      return true;
   }

   @Override
   public boolean isEnded() {
      return true;
   }

   @Override
   public boolean isReady() {
      return true;
   }

   @Override
   public boolean isSourceReady(long positionUs) {
      return false;
   }

   @Override
   public void maybeThrowError() {
   }

   @Override
   public void onConfigChanged(int index, MediaSessionHolder holder) {
   }

   @Override
   public void onFormatChanged(AudioSessionHolder holder) {
   }

   @Override
   public void onPositionReset(long positionUs, boolean joining) {
      this.streamFinal = false;
   }

   /**
    * Example: positionUs 1000002500000 reaches the decoder as 2500000, which is 2.5 s; this is the
    * only place the decoder is used.
    */
   @Override
   public void render(long positionUs, long elapsedRealtimeUs) {
      // renderer positions carry a fixed offset that the decoder does not expect
      this.decoder.updatePosition(positionUs - 1000000000000L);
   }

   @Override
   public void release() {
   }

   @Override
   public final void reset() {
      // Only asserts that the renderer is disabled; nothing else is held that needs clearing.
      OptionPicker.checkStateNoArg(this.state == 0);
   }

   @Override
   public void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaSource.MediaPeriodId periodInfo) {
      // streamFinal ^ true is the same as !streamFinal.
      OptionPicker.checkStateNoArg(this.streamFinal ^ true);
      this.stream = stream;
   }

   @Override
   public void resetPosition() {
   }

   @Override
   public void setCurrentStreamFinal() {
      this.streamFinal = true;
   }

   @Override
   public void setPlaybackSpeed(float currentSpeed, float targetSpeed) {
   }

   @Override
   public void setPlayerId(Timeline timeline) {
   }

   @Override
   public long getReadingPositionUs() {
      // Long.MIN_VALUE is media3's C.TIME_END_OF_SOURCE, which agrees with hasReadStreamToEnd
      // returning true.
      return Long.MIN_VALUE;
   }

   @Override
   public RendererCapabilities asRendererCapabilities() {
      return this;
   }

   @Override
   public int supportsFormat(Format format) {
      // Every capability part is zero; zero format support is media3's FORMAT_UNSUPPORTED_TYPE.
      return androidx.media3.exoplayer.RendererCapabilities.create(0, 0, 0, 0);
   }

   @Override
   public void start() {
      // start is valid only from enabled (1) and stop only from started (2), so the two calls must
      // alternate.
      OptionPicker.checkStateNoArg(this.state == 1);
      this.state = 2;
   }

   @Override
   public void stop() {
      OptionPicker.checkStateNoArg(this.state == 2);
      this.state = 1;
   }

   @Override
   public SampleStream getStream() {
      return this.stream;
   }
}
