/*
 * Presents a BaseMap as a set view. Kind 0 acts as an entry set and any other kind as a key set,
 * and both report map.count as their size. Iteration starts at map.root and uses a MapIterator
 * with eight slot iterators built with the view's kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSet implements Keyed {
   public final byte kind;
   public final BaseMap map;

   /**
    * kind is fixed for the life of the view and decides the behaviour of contains and iterator.
    */
   public MapView(BaseMap map, byte kind) {
      super();
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final int getSize() {
      byte kind = this.kind;
      BaseMap map = this.map;
      int size;
      switch(kind) {
      case 0:
         size = map.count;
         break;
      default:
         size = map.count;
      }

      return size;
   }

   @Override
   public final boolean contains(Object element) {
      byte kind = this.kind;
      BaseMap map = this.map;
      switch(kind) {
      case 0:
         // An entry matches only when the map holds its key with an equal value; a null value
         // counts only if containsKey confirms the key, because a null from get cannot tell a
         // missing key from a null value.
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            Object value = map.get(entry.getKey());
            if (value != null) {
               return value.equals(entry.getValue());
            }
            if (entry.getValue() == null && map.containsKey(entry.getKey())) {
               return true;
            }
         }

         return false;
      default:
         // Any kind other than 0 tests the element directly as a key.
         return map.containsKey(element);
      }
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      BaseMap map = this.map;
      Node root;
      Slot[] slots;
      int i;
      switch(kind) {
      case 0:
         root = map.root;
         // Each MapIterator gets eight fresh slot iterators, built with byte 0 here and byte 1 in
         // the other branch.
         slots = new Slot[8];

         for(i = 0; i < 8; ++i) {
            slots[i] = new SlotIterator((byte)0);
         }

         return new MapIterator(root, slots);
      default:
         root = map.root;
         slots = new Slot[8];

         for(i = 0; i < 8; ++i) {
            slots[i] = new SlotIterator((byte)1);
         }

         return new MapIterator(root, slots);
      }
   }
}
