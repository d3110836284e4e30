/*
 * getPosition is final and returns size(), and getSize reaches size() through getPosition.
 */
package unnamed;

/**
 * PrimitiveArrayBuilder with the position named size().
 */
public abstract class PrimitiveBuilder extends PrimitiveArrayBuilder {
    public abstract int size();

    @Override
    public final int getPosition() {
        return size();
    }
}
