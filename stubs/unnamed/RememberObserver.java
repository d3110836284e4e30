package unnamed;

/**
 * Compose's RememberObserver: a remembered value told when it enters the composition (after the
 * pass that stored it) and when its group leaves it. Effects are built on it.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
