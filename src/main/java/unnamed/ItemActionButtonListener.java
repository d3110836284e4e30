/*
 * Handles each button's click by the action code fixed at construction, and each case calls into
 * the fragment it was given. The cases read the fragment's item, parentItem and navigator, so the
 * fragment must have loaded its item before any click; the details screen adds these buttons only
 * after its load. Resume and play go to startPlayback with a position in milliseconds, and every
 * unlisted code starts shuffled playback from 0.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kotlin.time.DurationUnit;

import org.jellyfin.sdk.model.api.UserItemDataDto;

/**
 * The item details screen's buttons that act on its item: play its trailers (1), go to the series
 * (7), delete (8), go to the parent (9), resume (13, items other than series), play from the start (14), reload (15);
 * other values shuffle. These are ItemMenuClickListener's kinds, moved here unchanged, which that
 * file hands on to; the program's details screen (ItemFragment) gives them to its buttons. The
 * time-span helpers that the resume reads under Settings' and TimeSpanUnit's names are Kotlin's
 * toDuration and DurationUnit (CommonUtils).
 */
public final class ItemActionButtonListener implements View.OnClickListener {
   public final byte action;
   public final ItemFragment fragment;

   public ItemActionButtonListener(ItemFragment fragment, byte action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      byte action = this.action;
      ItemFragment fragment = this.fragment;
      switch (action) {
         case 1:
            OptionPicker.playTrailer(fragment);
            return;
         case 7:
            // The route is built from the item's series id. The details screen adds this button
            // only when that id is non-null.
            Navigator navigator = (Navigator)fragment.navigatorFlow.getValue();
            navigator.navigateInternal(NavigationRoutes.forItem(fragment.item.getSeriesId()), false);
            return;
         case 8:
            AppLogger.INSTANCE.log("Showing item delete confirmation", new Object[0]);
            // Deletion happens only in ItemDeleteCallback on the positive button. The negative
            // button has no listener.
            new AlertDialog.Builder(fragment.requireContext()).setTitle(fragment.getString(2131886346)).setMessage(fragment.getString(2131886345)).setNegativeButton(2131886496, null).setPositiveButton(2131886426, new ItemDeleteCallback(fragment)).show();
            return;
         case 9:
            // parentItem is non-null here, since the parent button is added only for a loaded
            // parent. openItem sees that the id matches the parent and launches it through
            // ItemLauncher instead of the details route.
            fragment.openItem(fragment.parentItem.getId(), fragment.item);
            return;
         case 13:
               // The resume position is the saved position plus resumeOffsetMillis, then converted
               // to milliseconds.
               UserItemDataDto userData = fragment.item.getUserData();
               long position;
               if (userData != null) {
                  // Ticks are 100 ns each. For example, 50,000,000 ticks × 100 = 5,000,000,000 ns
                  // = 5 s.
                  position = CommonUtils.toDuration(userData.getPlaybackPositionTicks() * 100L, DurationUnit.NANOSECONDS);
               } else {
                  // An item without user data resumes from the start.
                  position = 0L;
               }

               // The offset is currently 0, so 5 s stays 5 s, and TimeSpan.toMillis then gives
               // 5000.
               long total = TimeSpan.plus(position, CommonUtils.toDuration(ItemFragment.resumeOffsetMillis(), DurationUnit.MILLISECONDS));
               fragment.startPlayback(fragment.item, (int)TimeSpan.toMillis(total), false);
            return;
         // Starts playback from position 0.
         case 14:
            fragment.startPlayback(fragment.item, 0, false);
            return;
         case 15:
            // Fetches the item again and rebuilds the screen's buttons from it.
            fragment.reload();
            return;
         default:
            // Any other code, including 16 from the shuffle button, plays from 0 with shuffle on.
            fragment.startPlayback(fragment.item, 0, true);
      }
   }
}
