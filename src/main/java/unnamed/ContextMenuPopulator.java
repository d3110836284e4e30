/*
 * Refills an Android menu from the content returned by primaryActions. Each action entry becomes
 * an always-shown item, text-assist entries add platform items on API 28 and later, and group
 * dividers start a new group id. When no content is available, it returns false and leaves the
 * menu untouched.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

public final class ContextMenuPopulator {
   public final FloatingToolbar owner;
   public final ActionSupplier primaryActions;
   public final ActionSupplier secondaryActions;
   public final View anchor;

   public ContextMenuPopulator(FloatingToolbar owner, ActionSupplier primaryActions, ActionSupplier secondaryActions, View anchor) {
      this.owner = owner;
      this.primaryActions = primaryActions;
      this.secondaryActions = secondaryActions;
      this.anchor = anchor;
   }

   public final boolean populateMenu(Menu menu) {
      MenuContent content = (MenuContent)this.primaryActions.get();
      if (MetadataParser.areEqual(content, null)) {
         return false;
      }

      menu.clear();
      List entries = content.items;
      // Item order and group ids both count up from 1.
      int size = entries.size();
      int order = 1;
      int group = 1;

      for(int i = 0; i < size; ++i) {
         MenuEntry entry = (MenuEntry)entries.get(i);
         if (entry instanceof ActionEntry) {
            int nextOrder = order + 1;
            Object key = entry.key;
            // Standard actions reuse the platform ids, and any other action uses its order as its
            // id. For entries copy, custom, divider, custom: copy gets android.R.id.copy at order
            // 1, the first custom item gets id 2 at order 2, and the last gets id 3 at order 3 in
            // group 2.
            int itemId = MetadataParser.areEqual(key, CommonUtils.CUT) ? android.R.id.cut
                  : MetadataParser.areEqual(key, CommonUtils.COPY) ? android.R.id.copy
                  : MetadataParser.areEqual(key, CommonUtils.PASTE) ? android.R.id.paste
                  : MetadataParser.areEqual(key, CommonUtils.SELECT_ALL) ? android.R.id.selectAll
                  : MetadataParser.areEqual(key, CommonUtils.AUTOFILL) ? android.R.id.autofill : order;
            ActionEntry action = (ActionEntry)entry;
            MenuItem item = menu.add(group, itemId, order, action.label);
            item.setShowAsAction(2);
            item.setOnMenuItemClickListener(new MenuActionListener(action, this, (byte)0));
            order = nextOrder;
         } else if (entry instanceof TextAssistEntry) {
            // Below API 28 the entry is dropped without using up an order number.
            if (Build.VERSION.SDK_INT >= 28) {
               Context context = this.anchor.getContext();
               TextAssistEntry assist = (TextAssistEntry)entry;
               TextAssistMenu.addItems(menu, order, context, assist.classification, assist.index, assist.enabled);
               ++order;
            }
         } else if (entry instanceof GroupDivider) {
            ++group;
         }
      }

      return true;
   }
}
