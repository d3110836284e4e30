package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose's Updater (the files also call it NodeUpdates, ComposerSetters, ProvidedValues and
 * Updater): applies a node setter to the node being emitted when its value changed. The step the
 * files run after the key hash is set (updateKeyHash and its other names) has nothing to bring up
 * to date without a layout engine.
 */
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

    public static void commit(Composer composer) {
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void initialize(Composer composer) {
    }

    public static void markNode(Composer composer) {
    }

    public static void reconcile(Composer composer) {
    }

    public static void update(Composer composer) {
    }
}
