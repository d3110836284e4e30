package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's ReflectionFactory under the files' name: the basic factory used without kotlin-reflect. */
public class ReflectionFactoryBase extends ReflectionFactory {
}
