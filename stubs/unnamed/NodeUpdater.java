package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's Updater: applies a node setter to the node being emitted when its value changed. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** The key hash is set with set(); there is nothing else to bring up to date. */
    public static void updateKeyHash(Composer composer) {
    }

    public static void applyPending(Composer composer) {
    }
}
