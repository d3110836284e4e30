/*
 * Holds two class-name suffixes, "Kt$" then "$", as a shared list.
 */
package unnamed;

import java.util.List;

public abstract class ClassNameSuffixes {
    public static final List suffixes = ListUtils.listOf(new String[]{"Kt$", "$"});
}
