/*
 * Three choices in declaration order; SegmentActionContent lists them through values(), so a row's
 * index is the action's ordinal, and ordinals serve as recomposition keys.
 */
package unnamed;

/**
 * What playback does on entering a media segment of a type, as the segment-action setting says:
 * nothing, skip to the segment's end, or offer a skip button (the settings screen's rows name
 * each by "media_segment_action_" and its name; no file gives the constants: the plainest three).
 * ComposeLambda4 calls it SegmentOption.
 */
public enum SegmentAction {
    NOTHING,
    SKIP,
    ASK_TO_SKIP
}
