package unnamed;

import android.view.View;

/**
 * The details screen's record button for a program (kind 2): with no timer it asks the server for
 * the program's default timer, opens the record options on it and records with them
 * (TimerActionCallback, TimerCallback); with one it cancels it (NamedActionCallback). This is
 * ItemMenuClickListener's kind, moved here unchanged, which that file hands on to.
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
               OptionPicker.launchItemUpdate(fragment, fragment.program.getId(), new TimerActionCallback(this, (byte)0));
            } else {
               OptionPicker.launchNamedAction(fragment, fragment.program.getTimerId(), new NamedActionCallback(this, (byte)0));
            }

            return;
      }
   }
}
