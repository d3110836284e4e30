/*
 * Reports a lambda's arity through getKind, so an implementer must return its parameter count.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** Kotlin's FunctionBase as the suspend lambdas name it: the kind is the lambda's arity. */
public interface Kinded extends FunctionBase<Object> {
    int getKind();

    @Override
    default int getArity() {
        return getKind();
    }
}
