package unnamed;

/**
 * Stand-in for Compose's Modifier companion, the empty chain that modifier chains start from,
 * under the name the search screen uses; it is ListItemDefaults' empty Modifier.
 */
public final class ComposeLambdaHandler0 extends ListItemDefaults {
    public static final ComposeLambdaHandler0 INSTANCE = new ComposeLambdaHandler0();
}
