/*
 * List view over the values held under one key of a MultimapBase, keeping the map entry and
 * totalSize in step with changes. r is the backing collection; views from subList keep the root
 * view in s and record its collection in t. b walks to the root before reads and most writes. It
 * throws if an ancestor's collection has changed, and lets an empty root pick up the map's current
 * collection. After changes a stores the root's collection in the map and c removes the key once
 * it is empty.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class p1 extends AbstractCollection implements List {
    /**
     * v and u both hold the same owner.
     */
    public final MultimapBase v;
    public final MultimapBase u;
    /**
     * Key under which this view's values live in the multimap.
     */
    public final Object q;
    /**
     * Backing list; a root view may swap it for the map's collection in b.
     */
    public Collection r;
    public final p1 s;
    /**
     * Snapshot of the ancestor's collection at creation, compared by identity in b.
     */
    public final Collection t;

    public p1(MultimapBase owner, Object key, List delegate, p1 ancestor) {
        super();
        this.v = owner;
        this.u = owner;
        this.q = key;
        this.r = delegate;
        this.s = ancestor;
        this.t = ancestor == null ? null : ancestor.r;
    }

    // Stores the backing collection in the multimap, through the outermost ancestor
    public final void a() {
        p1 ancestor = this.s;
        if (ancestor != null) {
            // Recursion reaches the root, so the map always stores the root's full collection,
            // never a sublist.
            ancestor.a();
        } else {
            MultimapBase multimap = this.u;
            multimap.map.put(this.q, this.r);
        }

    }

    @Override
    public final boolean add(Object e) {
        this.b();
        // Captured before adding because adding the first element must put the key back into the
        // map, e.g. an empty view gains "x": totalSize + 1 and a() stores key to r.
        boolean wasEmpty = this.r.isEmpty();
        boolean changed = this.r.add(e);
        if (changed) {
            this.u.totalSize++;
            if (wasEmpty) {
                this.a();
            }
        }

        return changed;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        // Empty input returns early; otherwise size() below also runs the b() check.
        if (elements.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            boolean changed = ((List)this.r).addAll(index, elements);
            if (changed) {
                // Growth is measured from sizes, e.g. old size 2 plus 3 elements gives 5, adding 3
                // to totalSize.
                int added = this.r.size() - oldSize;
                this.v.totalSize += added;
                if (oldSize == 0) {
                    this.a();
                }
            }

            return changed;
        }
    }

    // Checks that the ancestor still holds the same collection, or reloads an emptied one from the multimap
    public final void b() {
        p1 ancestor = this.s;
        if (ancestor != null) {
            ancestor.b();
            // Identity check: if the ancestor now holds another collection, this view's list is
            // stale and the call fails.
            if (ancestor.r != this.t) {
                MessageFactory.throwConcurrentModification();
            }
        } else if (this.r.isEmpty()) {
            MultimapBase multimap = this.u;
            Collection current = (Collection)multimap.map.get(this.q);
            if (current != null) {
                this.r = current;
            }
        }

    }

    // Drops the key from the multimap once the collection is empty
    public final void c() {
        p1 ancestor = this.s;
        if (ancestor != null) {
            ancestor.c();
        } else {
            // Only the root's emptiness counts, so emptying a sublist keeps the key while other
            // values remain.
            if (this.r.isEmpty()) {
                MultimapBase multimap = this.u;
                multimap.map.remove(this.q);
            }

        }
    }

    @Override
    public final void clear() {
        int oldSize = this.size();
        // Clearing an empty view does nothing, so c() is not called either.
        if (oldSize != 0) {
            this.r.clear();
            this.u.totalSize -= oldSize;
            this.c();
        }
    }

    @Override
    public final boolean contains(Object o) {
        this.b();
        return this.r.contains(o);
    }

    @Override
    public final boolean containsAll(Collection c) {
        this.b();
        return this.r.containsAll(c);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal;
        // The identity case returns before b() runs.
        if (o == this) {
            equal = true;
        } else {
            this.b();
            equal = this.r.equals(o);
        }

        return equal;
    }

    @Override
    public final Object get(int index) {
        this.b();
        return ((List)this.r).get(index);
    }

    @Override
    public final int hashCode() {
        this.b();
        return this.r.hashCode();
    }

    @Override
    public final int indexOf(Object o) {
        this.b();
        return ((List)this.r).indexOf(o);
    }

    @Override
    public final Iterator iterator() {
        this.b();
        return new g1(this);
    }

    @Override
    public final int lastIndexOf(Object o) {
        this.b();
        return ((List)this.r).lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        this.b();
        return new o1(this);
    }

    @Override
    public final boolean remove(Object o) {
        this.b();
        boolean changed = this.r.remove(o);
        if (changed) {
            --this.u.totalSize;
            this.c();
        }

        return changed;
    }

    @Override
    public boolean removeAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            boolean changed = this.r.removeAll(c);
            if (changed) {
                // The difference is zero or negative, e.g. 5 shrinking to 3 adds -2 to totalSize.
                int difference = this.r.size() - oldSize;
                this.u.totalSize += difference;
                this.c();
            }

            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection c) {
        // A null argument throws here, before the list or totalSize change.
        c.getClass();
        int oldSize = this.size();
        boolean changed = this.r.retainAll(c);
        if (changed) {
            int difference = this.r.size() - oldSize;
            this.u.totalSize += difference;
            this.c();
        }

        return changed;
    }

    @Override
    public final Object set(int index, Object element) {
        this.b();
        // Replacing an element keeps the size, so totalSize and the map entry are untouched.
        return ((List)this.r).set(index, element);
    }

    @Override
    public final int size() {
        this.b();
        return this.r.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        this.b();
        List subList = ((List)this.r).subList(fromIndex, toIndex);
        p1 ancestor = this.s;
        p1 root = ancestor;
        // Sublists attach to this view's ancestor, or to this view if it has none, so views made
        // through subList hang directly off the root.
        if (ancestor == null) {
            root = this;
        }

        boolean randomAccess = subList instanceof RandomAccess;
        MultimapBase owner = this.v;
        Object key = this.q;
        // RandomAccess sublists are wrapped in l1, others in p1, both sharing owner and key.
        return (List)(randomAccess ? new l1(owner, key, subList, root) : new p1(owner, key, subList, root));
    }

    @Override
    public final String toString() {
        this.b();
        return this.r.toString();
    }

    @Override
    public final ListIterator listIterator(int index) {
        this.b();
        return new o1(this, index);
    }

    @Override
    public final Object remove(int index) {
        this.b();
        // List.remove(index) either removes one element or throws, so totalSize drops by exactly
        // one.
        Object removed = ((List)this.r).remove(index);
        MultimapBase owner = this.v;
        --owner.totalSize;
        this.c();
        return removed;
    }

    @Override
    public final void add(int index, Object element) {
        this.b();
        boolean wasEmpty = this.r.isEmpty();
        ((List)this.r).add(index, element);
        MultimapBase owner = this.v;
        ++owner.totalSize;
        // As in add(Object), inserting into an empty list puts the key back into the map.
        if (wasEmpty) {
            this.a();
        }

    }

    @Override
    public final boolean addAll(Collection c) {
        // Empty input changes nothing and skips the multimap updates.
        if (c.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            boolean changed = this.r.addAll(c);
            if (changed) {
                int added = this.r.size() - oldSize;
                this.u.totalSize += added;
                if (oldSize == 0) {
                    this.a();
                }
            }

            return changed;
        }
    }
}
