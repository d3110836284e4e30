package unnamed;

/** Compose's vector PathNode: one segment of a path; the kind says which curve it draws (1 quadratic, 2 cubic). */
public abstract class PathSegment {
    public final int curveKind;

    protected PathSegment(int curveKind) {
        this.curveKind = curveKind;
    }
}
