/*
 * Holds the mutable state of one timed transition: two observable flags starting true and false,
 * progress 0, duration 0, scale 1, source and target Tracks named after the given name, and four
 * timestamps that all start at -1L. For the name fade, the tracks are named fade source and fade
 * target.
 */
package unnamed;

public final class TransitionTimeline {
    public final ObservableState trueState;
    public final ObservableState falseState;
    public final FloatStateHolder progress;
    public final LongStateHolder duration;
    public final FloatStateHolder scale;
    public final Track sourceTrack;
    public final Track targetTrack;
    public long lastFrameTime;
    public long startTime;
    public long endTime;
    public long pendingTime;

    public TransitionTimeline(String sourceTrackName) {
        this.trueState = MediaUtils.mutableStateOf(Boolean.TRUE);
        this.falseState = MediaUtils.mutableStateOf(Boolean.FALSE);
        this.progress = new FloatStateHolder(0.0f);
        this.duration = new LongStateHolder(0L);
        this.scale = new FloatStateHolder(1.0f);
        // String.concat is called on the name, so a null name throws NullPointerException here.
        this.sourceTrack = new Track(sourceTrackName.concat(" source"));
        this.targetTrack = new Track(sourceTrackName.concat(" target"));
        this.lastFrameTime = -1L;
        this.startTime = -1L;
        this.endTime = -1L;
        this.pendingTime = -1L;
    }
}
