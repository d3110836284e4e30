/*
 * Declares five player callbacks plus one shared sp5 constant that every implementation inherits.
 */
package unnamed;

public interface PlayerCallbacks {
    sp5 DEFAULT_KEY = new sp5((byte) 7);

    void setListener(StreamInfo2 position);
    void bind(VideoSizeInfo val);
    void reset();
    void release();
    void prepare();
}
