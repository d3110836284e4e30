package unnamed;

import kotlin.Lazy;

/** Kotlin's Lazy under the files' name; LazyValue is the one that is built. */
public interface hj2 extends Lazy<Object> {
}
