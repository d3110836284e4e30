package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under another of the files' names (the settings lists' item builders and
 * codec dumps implement it): apply is its invoke. Files that mean the JDK's Function import it.
 */
public interface Function extends Function1 {
    Object apply(Object arg);

    @Override
    default Object invoke(Object arg) {
        return apply(arg);
    }
}
