package unnamed;

/** Stand-in for Compose's LazyItemScope: the scope that a lazy list gives each item's content. */
public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();
}
