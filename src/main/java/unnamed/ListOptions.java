/*
 * Presenter that shows option items in focusable ComposeViews. onCreateViewHolder builds the view
 * and a ListOptionsViewHolder tied to this presenter. onBindViewHolder takes an OptionItem
 * directly, or unwraps one from an OptionEntry. It then sets the view's content to a
 * ComposableLambda around a QueryResultCallback built from the holder's presenter and that item.
 * Unbinding and attaching do nothing.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class ListOptions extends Presenter {
    /**
     * Both sizes are narrowed to short, so values outside -32768..32767 wrap around.
     */
    public final short height;
    public final short width;

    public ListOptions(int w, int h) {
        this.width = (short) w;
        this.height = (short) h;
    }

    /**
     * The int argument is ignored; width and height both become 110.
     */
    public ListOptions(int i) {
        this(110, 110);
    }

    @Override
    public final void onBindViewHolder(PresenterViewHolder presenterViewHolder, Object obj) {
        // Holders of another type, and items that are neither OptionEntry nor OptionItem, are left
        // unchanged.
        if (presenterViewHolder instanceof ListOptionsViewHolder) {
            if (obj instanceof OptionEntry) {
                ListOptionsViewHolder holder = (ListOptionsViewHolder) presenterViewHolder;
                OptionItem optionItem = ((OptionEntry) obj).item;
                ComposeView composeView = holder.composeView;
                ListOptions listOptions = holder.listOptions;
                composeView.setContent(new ComposableLambda(-1524463284, true, new QueryResultCallback(listOptions, optionItem, (byte) 14)));
            } else if (obj instanceof OptionItem) {
                ListOptionsViewHolder holder = (ListOptionsViewHolder) presenterViewHolder;
                OptionItem optionItem2 = (OptionItem) obj;
                ComposeView composeView2 = holder.composeView;
                ListOptions listOptions2 = holder.listOptions;
                composeView2.setContent(new ComposableLambda(-1524463284, true, new QueryResultCallback(listOptions2, optionItem2, (byte) 14)));
            }
        }
    }

    @Override
    public final PresenterViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ComposeView composeView = new ComposeView(viewGroup.getContext(), null, 6);
        composeView.setFocusable(true);
        return new ListOptionsViewHolder(this, composeView);
    }

    @Override
    public final void onUnbindViewHolder(PresenterViewHolder presenterViewHolder) {
    }

    @Override
    public final void onViewAttachedToWindow(PresenterViewHolder presenterViewHolder) {
    }
}
