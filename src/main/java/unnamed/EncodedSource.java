/*
 * Declares a source that gives a sample format and raw bytes and accepts an output builder.
 */
package unnamed;

public interface EncodedSource {
  TrackFormat getSampleFormat();

  void setOutput(MediaMetadataBuilder convertingOutput);

  byte[] getBytes();
}
