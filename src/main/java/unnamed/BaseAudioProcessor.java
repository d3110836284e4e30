/*
 * Holds the format and buffer state that audio processors share: configure checks and records a
 * requested format, and isActive reports whether that check produced a usable format. The final
 * lifecycle methods update this state and then call the onFlush, onQueueEndOfStream and onReset
 * hooks, so subclasses react without touching the bookkeeping. A subclass writes output into the
 * buffer returned by replaceOutputBuffer, getOutput hands that buffer out once, and isEnded turns
 * true only after queueEndOfStream and after that output has been taken.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Formats flow from pending to current: configure sets pendingInputAudioFormat and
 * pendingOutputAudioFormat, and flush copies those into inputAudioFormat and outputAudioFormat.
 */
public abstract class BaseAudioProcessor implements AudioProcessor {
  public boolean inputEnded;
  public ByteBuffer outputBuffer;
  public AudioFormat inputAudioFormat;
  public AudioFormat outputAudioFormat;
  public AudioFormat pendingInputAudioFormat;
  public AudioFormat pendingOutputAudioFormat;
  public ByteBuffer buffer;

  public BaseAudioProcessor() {
    // Both buffers start as the shared empty buffer, because isEnded and getOutput compare against
    // it by identity.
    this.outputBuffer = this.buffer = AudioProcessor.EMPTY_BUFFER;
    AudioFormat audioFormat = AudioFormat.NOT_SET;
    this.inputAudioFormat = audioFormat;
    this.outputAudioFormat = audioFormat;
    this.pendingInputAudioFormat = audioFormat;
    this.pendingOutputAudioFormat = audioFormat;
  }

  /**
   * Throws for any encoding other than 2; a format whose sample rate is -1 maps to NOT_SET, which
   * leaves the processor inactive.
   */
  public AudioFormat validateFormat(AudioFormat audioFormat) throws UnhandledAudioFormatException {
    if(audioFormat.encoding != 2) {
      throw new UnhandledAudioFormatException(audioFormat);
    }
    // For example, a sample rate of 44100 returns the same instance, while -1 returns NOT_SET.
    return audioFormat.sampleRate != -1 ? audioFormat : AudioFormat.NOT_SET;
  }

  public void onFlush() {
  }

  public void onQueueEndOfStream() {
  }

  public void onReset() {
  }

  @Override
  public final AudioFormat configure(AudioFormat audioFormat) throws UnhandledAudioFormatException {
    // Runs before validation, so if validateFormat throws, the pending input already holds the
    // rejected format while the pending output keeps its previous value.
    this.pendingInputAudioFormat = audioFormat;
    AudioFormat validateFormat = validateFormat(audioFormat);
    this.pendingOutputAudioFormat = validateFormat;
    // Returns NOT_SET when inactive, so a caller can skip this processor; pendingInputAudioFormat
    // still keeps the requested format.
    return isActive() ? validateFormat : AudioFormat.NOT_SET;
  }

  @Override
  public final void flush(AudioStreamInfo streamInfo) {
    // Unread output is dropped before the formats change, so it is never read against the new
    // format.
    this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
    this.inputEnded = false;
    this.inputAudioFormat = this.pendingInputAudioFormat;
    this.outputAudioFormat = this.pendingOutputAudioFormat;
    // The hook runs after promotion, so a subclass sees the new current formats.
    onFlush();
  }

  @Override
  public final void reset() {
    this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
    this.inputEnded = false;
    // Dropping the work buffer too makes the next replaceOutputBuffer allocate afresh.
    this.buffer = AudioProcessor.EMPTY_BUFFER;
    AudioFormat audioFormat = AudioFormat.NOT_SET;
    this.inputAudioFormat = audioFormat;
    this.outputAudioFormat = audioFormat;
    this.pendingInputAudioFormat = audioFormat;
    this.pendingOutputAudioFormat = audioFormat;
    onReset();
  }

  @Override
  public boolean isActive() {
    // Reads the pending format, so the active state follows the latest configure even before flush
    // promotes it.
    return this.pendingOutputAudioFormat != AudioFormat.NOT_SET;
  }

  @Override
  public boolean isEnded() {
    // Needs both the end-of-stream mark and an output slot already emptied by getOutput.
    return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
  }

  @Override
  public long getDurationAfterProcessorApplied(long duration) {
    return duration;
  }

  @Override
  public ByteBuffer getOutput() {
    // Hands the output out once; a second call with no new output in between returns the empty
    // buffer.
    ByteBuffer byteBuffer = this.outputBuffer;
    this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
    return byteBuffer;
  }

  @Override
  public final void queueEndOfStream() {
    this.inputEnded = true;
    onQueueEndOfStream();
  }

  /**
   * Reuses the work buffer when it is large enough. For example, with capacity 4096, a request for
   * 1000 just clears it, while a request for 8192 allocates a new direct buffer in native order.
   * Either way the same buffer becomes the pending output, so calling this again before getOutput
   * overwrites it.
   */
  public final ByteBuffer replaceOutputBuffer(int size) {
    if(this.buffer.capacity() < size) {
      this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    } else {
      this.buffer.clear();
    }
    ByteBuffer byteBuffer = this.buffer;
    this.outputBuffer = byteBuffer;
    return byteBuffer;
  }
}
