package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Modifier (the files also call it ExecutionScope, UiModifier and
 * Modifier2): an ordered chain of elements that a layout node keeps. An element is a Modifier
 * whose fold visits itself; CombinedModifier joins two chains.
 */
public interface Modifier {
    /** The empty chain (ListItemDefaults' body; the files also read it as ListItemDefaults.INSTANCE). */
    Modifier EMPTY = new ListItemDefaults();

    /** Folds the elements from the outermost in: operation(accumulated, element). */
    default Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    /** True when the predicate holds for every element. */
    default boolean all(Consumer predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    default Modifier then(Modifier other) {
        return ComposeUtils.combine(this, other);
    }
}
