/*
 * Task that empties one SlotBuffer slot when run, but only under the buffer's lock, only when its
 * sequence is not below the buffer's minimum, and only when the slot still holds this task. After
 * clearing, it calls afterSlotCleared.
 */
package unnamed;

public final class BufferSlotReleaser implements Task2 {
    public final Object element;
    public final u40 owner;
    public final SlotBuffer queue;
    public final long sequence;

    public BufferSlotReleaser(SlotBuffer slotBuffer, long j, Object obj, u40 owner) {
        this.queue = slotBuffer;
        this.sequence = j;
        this.element = obj;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SlotBuffer slotBuffer = this.queue;
        synchronized (slotBuffer) {
            long j = this.sequence;
            if (j >= slotBuffer.minSequence()) {
                // The slot index masks the sequence with length minus one, so this needs a
                // power-of-two length; for length 8, sequence 13 maps to slot 5.
                Object[] objArr = slotBuffer.slots;
                objArr.getClass();
                // Only clear the slot if it still holds this releaser.
                if (objArr[((int) j) & (objArr.length - 1)] == this) {
                    SlotBufferSupport.setSlot(objArr, j, SlotBufferSupport.EMPTY);
                    slotBuffer.afterSlotCleared();
                }
            }
        }
    }
}
