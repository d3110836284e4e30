package unnamed;

/**
 * The scope a Resolver2 resolves in. Resolver2 has no implementation among the files, so nothing
 * is asked of the scope.
 */
public interface ResolveScope {
}
