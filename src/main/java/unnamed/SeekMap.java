/*
 * Every implementer must supply isDynamic besides all of media3's own seek map methods.
 */
package unnamed;

/**
 * media3's SeekMap, with isDynamic: whether the seek points may still change (later media3
 * versions ask this of every seek map).
 */
public interface SeekMap extends androidx.media3.extractor.SeekMap {
    boolean isDynamic();
}
