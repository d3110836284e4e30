/*
 * Immutable pair of the state an animation ended in and the reason it ended; toString prints the
 * reason first, then the state.
 */
package unnamed;

public final class AnimationResult {
    public final AnimationState2 endState;
    public final EndReason endReason;

    public AnimationResult(AnimationState2 endState, EndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
    }
}
