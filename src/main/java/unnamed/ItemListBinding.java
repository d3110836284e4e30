/*
 * Builds an item-list screen's view tree in code and exposes each view twice: under layout-style
 * names and under the generic names that the fragment reads. Inflation nests a vertical column,
 * the header over the list, inside a scroll view under a relative root. The header therefore
 * scrolls away with the items instead of staying pinned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import org.jellyfin.androidtv.ui.DetailRowView;
import org.jellyfin.androidtv.ui.ItemListView;

/**
 * The views of an item-list screen (the favourites, an album or a playlist): the header
 * (DetailRowView) over the list of items (ItemListView), both in one scroll view. The fragments
 * name them detailRow, scrollView, itemList and rootView, or firstView to root.
 */
public final class ItemListBinding {
    public final RelativeLayout rootView;
    public final ScrollView scrollView;
    public final DetailRowView detailRow;
    public final ItemListView itemList;
    /** The same views under DetailRowFragment's names: the header, the scroll view, the list, the root. */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object root;

    /**
     * Each generic field holds the same object as one typed field, so both names always reach the
     * same view.
     */
    public ItemListBinding(RelativeLayout rootView, ScrollView scrollView, DetailRowView detailRow, ItemListView itemList) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.detailRow = detailRow;
        this.itemList = itemList;
        this.firstView = detailRow;
        this.secondView = scrollView;
        this.thirdView = itemList;
        this.root = rootView;
    }

    /** The container is only the parent the views are made for; they are not attached to it. */
    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup container) {
        RelativeLayout root = new RelativeLayout(inflater.getContext());
        ScrollView scroll = new ScrollView(inflater.getContext());
        // A scroll view holds a single child, so the header and the list are first grouped in one
        // column.
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        DetailRowView header = new DetailRowView(inflater.getContext());
        ItemListView list = new ItemListView(inflater.getContext());
        column.addView(header);
        column.addView(list);
        scroll.addView(column);
        root.addView(scroll);
        return new ItemListBinding(root, scroll, header, list);
    }
}
