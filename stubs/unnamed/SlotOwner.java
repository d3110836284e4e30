package unnamed;

/** The owner of a SlotEntry. */
public interface SlotOwner {
}
