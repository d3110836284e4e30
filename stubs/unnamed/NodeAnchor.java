package unnamed;

/** An accessibility scroll range end that a ListNode keeps; the files read nothing from it. */
public interface NodeAnchor {
}
