/*
 * The two methods of each pair call each other, so a builder that overrides either build or
 * snapshot has both answer alike, and the same holds for getPosition and getSize. ensureCapacity
 * is the one abstract member every builder writes.
 */
package unnamed;

/**
 * kotlinx.serialization's PrimitiveArrayBuilder: grows a primitive array while a decoder reads
 * elements, then hands out a copy of the filled part. The builders name the members differently
 * (build or snapshot, getPosition or getSize); each overrides one of each pair, the other reaches
 * it.
 */
public abstract class PrimitiveArrayBuilder {
    public abstract void ensureCapacity(int requiredCapacity);

    public Object build() {
        return snapshot();
    }

    public Object snapshot() {
        return build();
    }

    public int getPosition() {
        return getSize();
    }

    public int getSize() {
        return getPosition();
    }
}
