package unnamed;

/** Stand-in for the alignment lambda that Compose's spacedBy takes; kind names which one. */
public final class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }
}
