/*
 * Shows a backing ed4 either as a set of rj3 entries when kind is 0 or as a set of its elements
 * for any other kind. Both kinds read the backing's u table. Iteration and array filling go
 * through a(). Kind 0 gets its size from a kind 1 view, which is cached in the backing's w field.
 */
package unnamed;

import java.util.Iterator;

public final class EntrySetView2 extends w52 {

    public final byte kind;

    public final u52 backing;

    public EntrySetView2(u52 u52, byte kind) {
        super();
        this.kind = kind;
        this.backing = u52;
    }

    @Override
    public final int b(int offset, Object[] array) {
        return a().b(offset, array);
    }

    @Override
    public final boolean f() {
        switch (kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final k52 l() {
        return new i62(this);
    }

    @Override
    public final az5 elementIterator() {
        return a().m(0);
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                // Kind 0 takes the backing's hash, so the entry view hashes like the collection it
                // shows; other kinds use the inherited hash.
                return this.backing.hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        return elementIterator();
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof rj3)) {
                    return false;
                }
                rj3 entry = (rj3) obj;
                // A count of 0 or less is never a member. Otherwise u.b for the element must equal
                // the entry's count, so an entry with count 2 fails where u.b gives 3.
                if (entry.a() <= 0) {
                    return false;
                }
                Object element = entry.a;
                u52 source = this.backing;
                return ((ed4) source).u.b(element) == entry.a();
            default:
                return ((ed4) this.backing).contains(obj);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0: {
                // The entry view is created lazily and cached on the backing collection
                ed4 source = (ed4) this.backing;
                EntrySetView2 view = source.w;
                if (view == null) {
                    view = new EntrySetView2(source, (byte) 1);
                    source.w = view;
                }
                // The cached view has kind 1, whose size reads u.c directly, so this call does not
                // recurse and both views report the same size.
                return view.size();
            }
            default:
                return ((ed4) this.backing).u.c;
        }
    }
}
