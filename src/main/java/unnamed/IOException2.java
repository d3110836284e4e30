/*
 * A checked exception that carries the presentation time of the failing frame. from returns an
 * existing instance unchanged, so its first time wins: from(e, 2000) on one made with 1000 still
 * reports 1000. Any other exception is wrapped with the given time.
 */
package unnamed;

/**
 * A failure while video frames are processed, with the time of the frame it happened at (media3's
 * VideoFrameProcessingException, which the served media3 keeps final).
 */
public class IOException2 extends Exception {
    public final long presentationTimeUs;

    public IOException2(Throwable cause, long presentationTimeUs) {
        super(cause);
        this.presentationTimeUs = presentationTimeUs;
    }

    /** The failure itself where it already is one, else the failure wrapped with the frame time. */
    public static IOException2 from(Exception e, long presentationTimeUs) {
        return e instanceof IOException2 ? (IOException2) e : new IOException2(e, presentationTimeUs);
    }

    /** from, under the name VideoSink calls it by. */
    public static IOException2 wrap(Exception e, long presentationTimeUs) {
        return from(e, presentationTimeUs);
    }
}
