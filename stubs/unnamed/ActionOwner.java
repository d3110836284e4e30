package unnamed;

/** Something that performs one action when asked. */
public interface ActionOwner {
    void performAction();
}
