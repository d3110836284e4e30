/*
 * Set view whose size and membership come from the map while iteration and copying walk the key
 * list, so the two must hold the same keys for size() to agree with iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Key set view backed by a map for lookups and by its key list for iteration.
 */
public final class MapKeySetView extends ImmutableSetBase {
  public final transient ImmutableMapBase map;
  public final transient KeyListView entries;

  public MapKeySetView(ImmutableMapBase map, KeyListView entries) {
    this.map = map;
    this.entries = entries;
  }

  @Override
  public final ImmutableListBase getSource() {
    return entries;
  }

  @Override
  public final int copyInto(int index, Object[] dst) {
    return entries.copyInto(index, dst);
  }

  @Override
  public final boolean contains(Object o) {
    // A key mapped to null reads as absent, because membership is a non-null get result.
    return map.get(o) != null;
  }

  @Override
  public final boolean isImmutable() {
    return true;
  }

  @Override
  public final ReadOnlyIterator createIterator() {
    return entries.iteratorAt(0);
  }

  @Override
  public final Iterator iterator() {
    return createIterator();
  }

  @Override
  public final int size() {
    return ((Map) map).size();
  }
}
