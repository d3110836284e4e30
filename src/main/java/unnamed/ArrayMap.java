/*
 * Adds the java.util.Map interface on top of SimpleArrayMap, reading and growing its inherited
 * size, hashes and array fields directly. The bulk key checks and removals walk the given
 * collection and call the inherited containsKey or remove once per key. entrySet, keySet and
 * values each build their view on the first call and cache it in a public field. The compute,
 * merge, forEach and replaceAll overrides use Map's default bodies unchanged, so they run through
 * the map's own get, put, remove and entrySet.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ArrayMap extends SimpleArrayMap implements Map {
   public EntrySetView entrySetView;
   public KeySetView keySetView;
   public ValuesView valuesView;

   @Override
   public Object compute(Object key, BiFunction function) {
      return Map.super.compute(key, function);
   }

   @Override
   public Object computeIfAbsent(Object key, Function function) {
      return Map.super.computeIfAbsent(key, function);
   }

   @Override
   public Object computeIfPresent(Object key, BiFunction function) {
      return Map.super.computeIfPresent(key, function);
   }

   /**
    * Returns true for an empty collection and false at the first absent key; the keys after it are
    * not checked.
    */
   public boolean containsAllKeys(Collection keys) {
      Iterator iterator = keys.iterator();

      while(iterator.hasNext()) {
         if (!super.containsKey(iterator.next())) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Set entrySet() {
      EntrySetView current = this.entrySetView;
      EntrySetView view = current;
      // The view is built only on the first call, and every later call returns the same cached
      // instance; keySet and values follow the same pattern.
      if (current == null) {
         view = new EntrySetView(this, (byte)2);
         this.entrySetView = view;
      }

      return view;
   }

   @Override
   public void forEach(BiConsumer consumer) {
      Map.super.forEach(consumer);
   }

   @Override
   public Set keySet() {
      KeySetView current = this.keySetView;
      KeySetView view = current;
      if (current == null) {
         view = new KeySetView(this);
         this.keySetView = view;
      }

      return view;
   }

   @Override
   public Object merge(Object key, Object value, BiFunction function) {
      return Map.super.merge(key, value, function);
   }

   @Override
   public void putAll(Map map) {
      // Room is reserved for every incoming entry, even keys already present; for example, size 3
      // plus 5 incoming entries gives hashes length 8 and array length 16.
      int currentSize = super.size;
      int required = map.size() + currentSize;
      int sizeBefore = super.size;
      // grow the backing arrays to fit the incoming entries
      if (super.hashes.length < required) {
         super.hashes = Arrays.copyOf(this.hashes, required);
         // array gets twice the length of hashes, hence required << 1.
         super.array = Arrays.copyOf(super.array, required << 1);
      }

      // If size changed while the arrays were being copied,
      // MessageFactory.throwConcurrentModification is called before any entry is inserted.
      if (super.size != sizeBefore) {
         MessageFactory.throwConcurrentModification();
      }

      Iterator entries = map.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         this.put(entry.getKey(), entry.getValue());
      }

   }

   public boolean removeAllKeys(Collection keys) {
      int oldSize = super.size;

      Iterator iterator;
      for(iterator = keys.iterator(); iterator.hasNext(); super.remove(iterator.next())) {
      }

      // Absent keys leave size unchanged, so the result is true only if at least one key was
      // really removed; an empty collection gives false.
      return oldSize != super.size;
   }

   @Override
   public void replaceAll(BiFunction function) {
      Map.super.replaceAll(function);
   }

   @Override
   public Collection values() {
      ValuesView current = this.valuesView;
      ValuesView view = current;
      if (current == null) {
         view = new ValuesView(this);
         this.valuesView = view;
      }

      return view;
   }

   public ArrayMap(Object source) {
      super(source);
   }
}
