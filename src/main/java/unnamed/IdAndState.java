/*
 * Value pair of a work id string and a WorkInfo.State, equal when both fields match. hashCode
 * combines the same two fields as id hash times 31 plus state hash, so equal pairs hash alike.
 */
package unnamed;

import androidx.work.WorkInfo;

public final class IdAndState {
    public String id;
    public WorkInfo.State state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState other = (IdAndState) obj;
        if (!MetadataParser.areEqual(this.id, other.id)) {
            return false;
        }
        return this.state == other.state;
    }

    @Override
    public final int hashCode() {
        int i;
        // Both fields are dereferenced, so hashCode throws NullPointerException if either is null.
        int iHashCode = this.id.hashCode();
        i = this.state.hashCode();
        return (iHashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
    }
}
