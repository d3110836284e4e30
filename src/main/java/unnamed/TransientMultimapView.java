/*
 * Read-only multimap view over a dd4 backing map, with a size fixed at construction. Insertion
 * through l always throws. Lookups of absent keys yield a shared empty list, and the key set is
 * built once and cached on the backing map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TransientMultimapView extends os implements Serializable {
    /**
     * Both fields are transient, so default Java serialization does not write them.
     */
    public final transient dd4 backingMap;
    public final transient int size;

    public TransientMultimapView(dd4 backingMap, int size) {
        super(0);
        this.backingMap = backingMap;
        this.size = size;
    }

    @Override
    public Map a() {
        return getBackingMap();
    }

    public o52 getBackingMap() {
        return this.backingMap;
    }

    @Override
    public final boolean l(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int m() {
        return this.size;
    }

    @Override
    public final Collection g() {
        return (e52) super.g();
    }

    @Override
    public final Collection e() {
        return new q52(this);
    }

    @Override
    public final Iterator h() {
        return new p52(this);
    }

    @Override
    public final boolean c(Object value) {
        // Null values give false without consulting super.c.
        return value != null && super.c(value);
    }

    @Override
    public final Set k() {
        dd4 map = this.backingMap;
        w52 keys = ((o52) map).r;
        // The key set is cached in the backing map's r field: the first call builds it with c()
        // and stores it, and later calls return the stored set.
        if (keys != null) {
            return keys;
        }
        w52 createdKeys = map.c();
        ((o52) map).r = createdKeys;
        return createdKeys;
    }

    @Override
    public final Collection i(Object key) {
        k52 values = (k52) this.backingMap.get(key);
        // Absent keys yield ItemList.u rather than null.
        if (values == null) {
            fi1 ignored = k52.r;
            values = ItemList.u;
        }
        return values;
    }
}
