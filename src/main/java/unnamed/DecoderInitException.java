/*
 * Carries the MIME type, the secure-decoder flag, optional codec info and a diagnostic string
 * alongside the message and the cause. The shorter constructor derives these from a TrackFormat,
 * which must be non-null, taking the MIME type from its inner format and leaving the codec info
 * null. Its diagnostic string ends in the error code, with a neg_ marker for negative codes: code
 * -5 gives a suffix of neg_5 and code 7 gives 7.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/** Thrown when a failure occurs instantiating a decoder. */
public final class DecoderInitException extends Exception {

  public final String mimeType;

  public final boolean secure;

  public final MediaCodecInfo detail;

  public final String diagnosticInfo;

  public DecoderInitException(
      TrackFormat format, Throwable cause, boolean secureDecoderRequired, int errorCode) {
    this(
        "Decoder init failed: [" + errorCode + "], " + format,
        cause,
        format.format.sampleMimeType,
        secureDecoderRequired,
        /* detail= */ null,
        "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_"
            + (errorCode < 0 ? "neg_" : "")
            + Math.abs(errorCode));
  }

  public DecoderInitException(
      String message,
      Throwable cause,
      String mimeType,
      boolean secureDecoderRequired,
      MediaCodecInfo detail,
      String diagnosticInfo) {
    super(message, cause);
    this.mimeType = mimeType;
    this.secure = secureDecoderRequired;
    this.detail = detail;
    this.diagnosticInfo = diagnosticInfo;
  }
}
