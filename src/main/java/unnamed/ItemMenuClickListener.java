/*
 * Click handler for an item screen: the action byte chosen at construction picks what a click does
 * on the given ItemFragment. Some actions act directly on the fragment, some open a menu or
 * dialog, some launch a coroutine in the fragment's scope, and the rest are forwarded to
 * TimerActions or ItemActionButtonListener with the same byte.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.UserItemDataDto;

public final class ItemMenuClickListener implements View.OnClickListener {
   public final byte action;
   public final ItemFragment fragment;

   public ItemMenuClickListener(ItemFragment fragment, byte action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      byte action = this.action;
      ItemFragment fragment = this.fragment;
      switch (action) {
         case 0:
            // The media source list is copied from the item on the first click and kept in
            // mediaSourceOverride, so later clicks show that same list.
            if (fragment.mediaSourceOverride != null) {
               fragment.showMediaSourceMenu(view);
            } else {
               fragment.mediaSourceOverride = new ArrayList<>(fragment.item.getMediaSources());
               fragment.showMediaSourceMenu(view);
            }

            return;
         // Recording the program (2) or its series (3) are TimerActions' kinds.
         case 2:
            new TimerActions(fragment, action).onClick(view);
            return;
         case 3:
            new TimerActions(fragment, action).onClick(view);
            return;
         case 4:
            // Opens the program's series timer by its id, passing the program along.
            fragment.openItem(fragment.program.getSeriesTimerId(), fragment.program);
            return;
         case 5:
            OptionPicker.launchDualPaging(fragment);
            return;
         case 6:
            // Without a navigation item id the click does nothing.
            if (fragment.navigationItemId != null) {
               FragmentState route = NavigationRoutes.ROUTE_A;
               Navigator navigator = (Navigator)fragment.navigatorFlow.getValue();
               navigator.navigateInternal(NavigationRoutes.forItem(fragment.navigationItemId), false);
            }

            return;
         case 10:
            // The negative button has no listener, so it only dismisses the dialog; the positive
            // one runs ConfirmCallback with this listener.
            new AlertDialog.Builder(fragment.requireContext()).setTitle(2131886426).setMessage(fragment.getString(2131886720)).setPositiveButton(2131886413, new ConfirmCallback(this, (byte)1)).setNegativeButton(2131886496, null).show();
            return;
         case 11:
            BaseItemDto dto = fragment.item;
            view.getClass();
            EmojiCompatCallback.showPopupMenu(EmojiCompatCallback.createPopupMenu(fragment.requireContext(), view, 0, new ContextCallback(fragment, dto, (byte)1)));
            return;
         case 12:
            ItemFragment target = this.fragment;
            // Both lazies are synchronized and are computed on first access, not at the click.
            LazyValue2 firstLazy = new LazyValue(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(target, (byte)10));
            LazyValue2 secondLazy = new LazyValue(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(target, (byte)11));
            CommonUtils.launch(Preconditions.scopeOf(target.scopeOwner), null, null, new DualPagingAction(target, firstLazy, secondLazy, null, (byte)1), 3);
            return;
         case 13:
            view.getClass();
            // Series items go to a SuspendCall coroutine in the fragment's scope; every other kind
            // takes the same path as the default branch.
            if (fragment.item.getType() != BaseItemKind.SERIES) {
               new ItemActionButtonListener(fragment, action).onClick(view);
            } else {
               CommonUtils.launch(Preconditions.scopeOf(fragment.scopeOwner), null, null, new SuspendCall(fragment, view, null, (byte)21), 3);
            }

            return;
         // Playing the trailers, going to the series or the parent, delete, resume, play from the start, reload and
         // shuffle act on the item: ItemActionButtonListener holds them.
         default:
            new ItemActionButtonListener(fragment, action).onClick(view);
      }
   }
}
