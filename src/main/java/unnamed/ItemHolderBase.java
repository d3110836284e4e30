package unnamed;

/** The base of the holders that carry one item to a screen; the holders add what they carry. */
public abstract class ItemHolderBase {
}
