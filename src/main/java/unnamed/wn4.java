/*
 * Adds no behaviour; it only passes the Koin scope up to KoinScope.
 */
package unnamed;

import org.koin.core.scope.Scope;

/**
 * KoinScope under the name the module definitions cast their scope argument to.
 */
public final class wn4 extends KoinScope {
    public wn4(Scope scope) {
        super(scope);
    }
}
