/*
 * A singleton result: the constructor is private and the class is final, so INSTANCE is its only
 * value.
 */
package unnamed;

/** The external player was left without finishing (any result code but RESULT_OK). */
public final class PlayerCancelled extends PlayerResult {
    public static final PlayerCancelled INSTANCE = new PlayerCancelled();

    private PlayerCancelled() {
    }
}
