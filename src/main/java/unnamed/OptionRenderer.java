package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's Function4 as the settings lists' row content names it: an item of a lazy list taken as
 * its scope, index, composer and change flags.
 */
public interface OptionRenderer extends Function4<Object, Object, Object, Object, Object> {
}
