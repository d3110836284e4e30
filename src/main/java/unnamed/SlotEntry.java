/*
 * Binds a key and value to an owner at a slot index; only the index and paused can change later.
 */
package unnamed;

public final class SlotEntry {
   public ComposableLambda paused;
   public final SlotOwner owner;
   public final Object key;
   public final Object value;
   public int slotIndex;

   public SlotEntry(SlotOwner owner, int slotIndex, Object key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
      this.slotIndex = slotIndex;
   }
}
