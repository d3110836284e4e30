/*
 * Builds a value key for a section from the type key of its runtime class plus the section's own
 * key, so two sections of the same class with equal keys compare and hash alike.
 */
package unnamed;

public final class AnimatedSceneKey {
    public final TypeKey clazz;
    public final Object key;

    public AnimatedSceneKey(SectionGroup section) {
        TypeKey clazz = TypeKeys.of(section.getClass());
        Object key = section.getKey();
        this.clazz = clazz;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnimatedSceneKey) {
                AnimatedSceneKey other = (AnimatedSceneKey) obj;
                if (this.clazz.equals(other.clazz) && MetadataParser.areEqual(this.key, other.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both parts as key hash plus 31 times class hash: with key hash 5 and class hash 2
        // the result is 67.
        return this.key.hashCode() + (this.clazz.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnimatedSceneKey(clazz=" + this.clazz + ", key=" + this.key + ")";
    }
}
