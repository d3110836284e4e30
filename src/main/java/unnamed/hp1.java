/*
 * a is the only abstract method, so lambdas and anonymous classes, as in gr, need to implement
 * only that.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the files' name: implementers write a(), and Kotlin callers reach it
 * through invoke().
 */
public interface hp1 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
