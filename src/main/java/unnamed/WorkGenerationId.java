/*
 * A value type keyed by both fields, used where the same work at different generations must stay
 * apart.
 */
package unnamed;

/**
 * A work spec's id together with its generation, which goes up each time the work is updated.
 */
public final class WorkGenerationId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WorkGenerationId)) {
            return false;
        }
        WorkGenerationId that = (WorkGenerationId) other;
        // Both fields must match: ids "a" with generations 1 and 2 are not equal.
        return workSpecId.equals(that.workSpecId) && generation == that.generation;
    }

    @Override
    public int hashCode() {
        // Same id with generations 1 and 2 gives hashes that differ by 1, matching equals.
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}
