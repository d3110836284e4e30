package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 as the suspend lambdas and context folds of the files name it. */
public interface CoroutineLambda extends Function2<Object, Object, Object> {
}
