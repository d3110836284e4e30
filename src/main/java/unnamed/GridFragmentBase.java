package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A rows screen (leanback's rows fragment, ki4) with the list of its rows, which the home screen's
 * refresh walks row by row (DelayedItemToggler).
 */
public class GridFragmentBase extends ki4 {
    /** The rows shown: the rows adapter's own list once one is set. */
    public List pages = new ArrayList();
}
