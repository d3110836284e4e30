package unnamed;

/** Something that can tell whether it is still held by its container. */
public interface MembershipCheck {
    boolean isContained();
}
