/*
 * Keeps the caller's list as given, without copying, and never reassigns it.
 */
package unnamed;

import java.util.List;

/** The items that the player screen is to play (a), set before it opens. */
public final class o46 {
    public final List a;

    public o46(List items) {
        this.a = items;
    }
}
