/*
 * Supplies a value for its owning ScopedComponent, chosen by kind. Kind 0 returns the owner's
 * scope; any other kind looks up a ResolvedService through wh3.t applied to the owner.
 */
package unnamed;

public final class DependencyResolver implements hp1 {
    public final byte kind;
    public final ScopedComponent owner;

    @Override
    public final Object a() {
        byte kind = this.kind;
        ScopedComponent lifecycleScope = this.owner;
        ScopeProvider base = lifecycleScope;
        switch (kind) {
            case 0:
                return base.scope();
            default:
                return wh3.t(base).get(ClassRefs.of(ResolvedService.class), null, null);
        }
    }

    public DependencyResolver(ScopedComponent owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
