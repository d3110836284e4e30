/*
 * Each instance holds two mutable ArrayLists, entries and values, created empty.
 */
package unnamed;

import java.util.ArrayList;

public final class PairedLists {
    public final ArrayList entries = new ArrayList();

    public final ArrayList values = new ArrayList();
}
