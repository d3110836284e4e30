package unnamed;

/**
 * A failure while frames are processed (media3's VideoFrameProcessingException, which the served
 * media3 keeps final).
 */
public class FrameProcessingError extends Exception {
    public FrameProcessingError(Throwable cause) {
        super(cause);
    }
}
