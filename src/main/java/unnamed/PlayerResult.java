package unnamed;

/** How an external player's run ended: stopped (PlayerStopped) or cancelled (PlayerCancelled). */
public abstract class PlayerResult {
}
