/*
 * Iterates over one of several sources chosen by the byte kind. Kind 0 is a b1 read by index, kind
 * 1 an Object array, and kind 2 a wa1 store read through its e array. Kinds 3 to 6 are byte, int,
 * long and short arrays whose elements are wrapped in rx5, wx5, by5 and gy5. Any other kind
 * iterates the children of a ViewGroup. hasNext and next share the index field. remove throws for
 * kinds 0 to 6, and for a ViewGroup it deletes the child last returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class ElementIterator implements Iterator, wf2 {

   public final byte kind;
   /**
    * Position of the next element for most kinds. For kind 2 it counts the elements still to come.
    */
   public int index;
   public final Object source;

   @Override
   public final boolean hasNext() {
      byte kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            return index < ((b1) source).a();
         case 1:
            return this.index < ((Object[]) source).length;
         case 2:
            // Kind 2 counts down, so it is finished when no elements remain.
            return this.index > 0;
         case 3:
            return index < ((byte[]) source).length;
         case 4:
            return index < ((int[]) source).length;
         case 5:
            return index < ((long[]) source).length;
         case 6:
            return index < ((short[]) source).length;
         default:
            return index < ((ViewGroup) source).getChildCount();
      }
   }

   @Override
   public final Object next() {
      Object obj;
      byte kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            if (hasNext()) {
                obj = ((b1) source).get(this.index++);
            } else {
                // Past the end, s01.f() is called, and null is returned if that call comes back
                // normally.
                s01.f();
                obj = null;
            }

            break;
         case 1:
            try {
               obj = ((Object[]) source)[this.index++];
            } catch (ArrayIndexOutOfBoundsException e) {
               // Undoes the increment, so a failed call leaves the position unchanged, and then
               // passes the exception message to b64.p.
               this.index--;
               b64.p(e.getMessage());
               obj = null;
            }
            break;
         case 2:
            u04 store = (wa1) source;
            // Reads c again on each call and subtracts the remaining count. Example: c 3 yields
            // positions 0, 1 and 2 in order. A change to c during iteration shifts the positions
            // read.
            int position = store.c - this.index--;
            obj = store.e[position];
            break;
         case 3:
            int byteIndex = index;
            byte[] bytes = (byte[]) source;
            // The bound is checked before the index moves. A call past the end leaves index at the
            // length and passes the index as text to b64.p.
            if (byteIndex < bytes.length) {
               index = byteIndex + 1;
               byte byteValue = bytes[byteIndex];
               obj = new rx5(byteValue);
            } else {
                b64.p(String.valueOf(byteIndex));
                obj = null;
            }
            break;
         case 4:
            int intIndex = index;
            int[] ints = (int[]) source;
            if (intIndex < ints.length) {
               index = intIndex + 1;
               int intValue = ints[intIndex];
               obj = new wx5(intValue);
            } else {
                b64.p(String.valueOf(intIndex));
                obj = null;
            }
            break;
         case 5:
            int longIndex = index;
            long[] longs = (long[]) source;
            if (longIndex < longs.length) {
               index = longIndex + 1;
               long longValue = longs[longIndex];
               obj = new by5(longValue);
            } else {
                b64.p(String.valueOf(longIndex));
                obj = null;
            }
            break;
         case 6:
            int shortIndex = index;
            short[] shorts = (short[]) source;
            if (shortIndex < shorts.length) {
               index = shortIndex + 1;
               short shortValue = shorts[shortIndex];
               obj = new gy5(shortValue);
            } else {
                b64.p(String.valueOf(shortIndex));
                obj = null;
            }
            break;
         default:
            int childIndex = this.index++;
            obj = ((ViewGroup) source).getChildAt(childIndex);
            // getChildAt gives null for an out-of-range index. The index has already advanced by
            // the time the exception is thrown.
            if (obj == null) {
               throw new IndexOutOfBoundsException();
            }
      }

      return obj;
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 2:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 3:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 4:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 5:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 6:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            ((ViewGroup) this.source).removeViewAt(--this.index);
            return;
      }
   }

   public ElementIterator(wa1 store) {
      this.kind = 2;
      this.source = store;
      // Starts with all c elements remaining.
      this.index = store.c;
   }

   public ElementIterator(Object[] array) {
      this.kind = 1;
      this.source = array;
   }

   /**
    * The casts in hasNext and next require source to fit b: a b1 for 0, a matching primitive array
    * for 3 to 6, and a ViewGroup for any value above 6.
    */
   public ElementIterator(Object obj, byte b) {
      this.kind = b;
      this.source = obj;
   }
}
