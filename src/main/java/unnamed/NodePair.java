/*
 * Value pair of two path nodes, equal only when both match in order. toString prints "[a]" when
 * the nodes are equal and "[a, b]" when they differ.
 */
package unnamed;

public final class NodePair {
    public final PathNode first;
    public final PathNode second;

    public NodePair(PathNode a, PathNode b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals a pair.
        if (other == null || NodePair.class != other.getClass()) {
            return false;
        }
        PathNode b = this.first;
        PathNode a = ((NodePair) other).first;
        if (b.equals(a)) {
            b = this.second;
            a = ((NodePair) other).second;
            return b.equals(a);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: first hashing to 2 and second to 5 gives 5 + 2*31 = 67, while the swapped pair
        // gives 2 + 5*31 = 157, so order matters.
        return this.second.hashCode() + this.first.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        PathNode first = this.first;
        StringBuilder x = sb.append(first);
        // Example: nodes p and q give "[p, q]", while p with itself gives "[p]".
        return SizeConversions.concat(x, !first.equals(this.second) ? ", " + this.second : "", "]");
    }
}
