package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose's Modifier companion (the empty Modifier that chains start from) under the name the
 * settings rows and list items use (z83 and ComposeLambdaHandler0 are its other names);
 * Modifier.EMPTY is one of it.
 */
public class ListItemDefaults implements Modifier {
    public static final ListItemDefaults INSTANCE = new ListItemDefaults();
    public static final ListItemDefaults DEFAULT = INSTANCE;
    public static final ListItemDefaults defaultModifier = INSTANCE;

    protected ListItemDefaults() {
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean all(Consumer predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
