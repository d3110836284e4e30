/*
 * Swaps the argument order: the name comes first here, while HeaderItem's constructor takes the id
 * first.
 */
package unnamed;

import androidx.leanback.widget.HeaderItem;

/**
 * A row's header: leanback's HeaderItem, built from its title and an id.
 */
public final class MenuHeader extends HeaderItem {
    public MenuHeader(String name, long id) {
        super(id, name);
    }
}
