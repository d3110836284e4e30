package unnamed;

/** A rows screen that a menu row is added to (BaseFragment.populateMenu). */
public interface MenuHost {
}
