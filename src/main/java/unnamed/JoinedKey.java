/*
 * Key pairing an Integer with any object, compared by both parts and with a readable toString.
 */
package unnamed;

public final class JoinedKey {
    public final Integer leftKey;
    public final Object rightKey;

    public JoinedKey(Integer leftKey, Object rightKey) {
        this.leftKey = leftKey;
        this.rightKey = rightKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) obj;
        // leftKey is dereferenced directly, so it must not be null here or in hashCode.
        return leftKey.equals(joinedKey.leftKey) && MetadataParser.areEqual(rightKey, joinedKey.rightKey);
    }

    @Override
    public final int hashCode() {
        // Enums hash by ordinal; leftKey 2 with an enum of ordinal 3 gives 3 + 2 * 31 = 65, and a
        // null rightKey adds 0.
        return (rightKey instanceof Enum ? ((Enum) rightKey).ordinal() : rightKey != null ? rightKey.hashCode() : 0) + (leftKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + leftKey + ", right=" + rightKey + ")";
    }
}
