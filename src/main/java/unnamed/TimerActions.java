/*
 * One click listener serves two details-screen buttons, chosen by the action byte: 2 works on the
 * program's timer and 3 on its series timer. Each click reads the fragment's program afresh, so
 * the timer ids at click time choose the branch. Each branch hands on to OptionPicker or to a
 * dialog, with a callback that carries this listener back. Any other action byte makes the click
 * do nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * The details screen's record button for a program (kind 2): with no timer it asks the server for
 * the program's default timer, opens the record options on it and records with them
 * (TimerActionCallback, TimerCallback); with one it cancels it (NamedActionCallback). This is
 * ItemMenuClickListener's kind, moved here unchanged, which that file hands on to; so is its
 * record series button (kind 3): with no series timer it records the series with the server's
 * default options (ItemUpdateCallback); with one it cancels it once confirmed (ConfirmCallback).
 */
public final class TimerActions implements View.OnClickListener {
   public final byte action;
   public final ItemFragment view;

   public TimerActions(ItemFragment view, byte action) {
      this.action = action;
      this.view = view;
   }

   @Override
   public final void onClick(View view) {
      byte action = this.action;
      ItemFragment fragment = this.view;
      switch (action) {
         case 2:
            // With no timer, the program is updated through launchItemUpdate. Otherwise the
            // existing timer id goes to launchNamedAction.
            if (fragment.program.getTimerId() == null) {
               // Both callbacks are built with kind 0 and keep this listener, through which they
               // reach the same fragment.
               OptionPicker.launchItemUpdate(fragment, fragment.program.getId(), new TimerActionCallback(this, (byte)0));
            } else {
               OptionPicker.launchNamedAction(fragment, fragment.program.getTimerId(), new NamedActionCallback(this, (byte)0));
            }

            return;
         case 3:
            // An existing series timer needs confirmation first. ConfirmCallback runs only on the
            // positive button.
            if (fragment.program.getSeriesTimerId() == null) {
               OptionPicker.launchItemUpdate(fragment, fragment.program.getId(), new ItemUpdateCallback(this, (byte)0));
            } else {
               // The negative button has no listener and only closes the dialog; the texts of both
               // buttons and of the dialog come from string resources.
               new AlertDialog.Builder(fragment.requireContext()).setTitle(fragment.getString(2131886413)).setMessage(fragment.getString(2131886720)).setNegativeButton(2131886496, null).setPositiveButton(2131886630, new ConfirmCallback(this, (byte)0)).show();
            }

            return;
      }
   }
}
