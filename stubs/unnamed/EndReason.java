package unnamed;

/** Compose's AnimationEndReason: why an animation stopped. */
public enum EndReason {
    BoundReached,
    Finished
}
