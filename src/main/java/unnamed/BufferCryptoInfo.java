package unnamed;

/**
 * The encryption details that AudioSink.queueBuffer takes with a buffer. The platform's
 * MediaCodec.CryptoInfo is final, so it can't stand under this name; no caller reads a member.
 */
public final class BufferCryptoInfo {
}
