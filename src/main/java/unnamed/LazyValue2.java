package unnamed;

import kotlin.Lazy;

/** Kotlin's Lazy under another of the files' names; LazyValue is the one that is built. */
public interface LazyValue2 extends Lazy<Object> {
}
