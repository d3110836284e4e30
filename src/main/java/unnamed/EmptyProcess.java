/*
 * A process built with -1 and the name "Empty Process". getEmptySegment ignores its offsets and id
 * and returns the shared ProcessManager.EMPTY_SEGMENT.
 */
package unnamed;

public final class EmptyProcess extends ProcessBase {
    public final ProcessManager owner;

    public EmptyProcess(ProcessManager owner) {
        super(owner, -1, "Empty Process");
        this.owner = owner;
    }

    @Override
    public final Segment getEmptySegment(long startOffset, long endOffset, String id) {
        owner.getClass();
        return ProcessManager.EMPTY_SEGMENT;
    }
}
