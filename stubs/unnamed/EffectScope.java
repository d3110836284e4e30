package unnamed;

import kotlin.jvm.functions.Function0;

/** Compose's DisposableEffectScope: onDispose gives the result whose dispose runs the cleanup. */
public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();

    /** Compose's DisposableEffectResult. */
    public interface Result {
        void dispose();
    }

    public Result onDispose(Function0 cleanup) {
        return cleanup::invoke;
    }
}
