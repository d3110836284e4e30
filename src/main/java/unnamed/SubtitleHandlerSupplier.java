/*
 * Supplies a new SubtitleController on each call; since get is its one override, invoke and the
 * other Supplier names that lead round to get all end here.
 */
package unnamed;

/**
 * Gives the player's .ass subtitle handler (was StreamingConfig kind 8); PlayerController holds it
 * lazily and MultiTask kind 20 hands it the player.
 */
public final class SubtitleHandlerSupplier implements Supplier {
    @Override
    public final Object get() {
        // Builds a new holder on every call, so callers never share one instance.
        // (ConfigHolder with its DefaultConfig: the handler with its default render type, which the
        // stand-in handler has no use for.)
        return new SubtitleController();
    }
}
