/*
 * Coroutine context element that acts as a fixed coroutine name: all instances are equal, share
 * one hash code and print the same name.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class RoomInvalidationCoroutineName extends AbstractCoroutineContextElement {
    public static final Base64Encoder Key = new Base64Encoder((byte) 19);

    public RoomInvalidationCoroutineName(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        // Equality ignores the key passed to the constructor, which keeps it consistent with the
        // constant hashCode.
        return other instanceof RoomInvalidationCoroutineName;
    }

    @Override
    public int hashCode() {
        return 1115242006;
    }

    @Override
    public String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }

}
