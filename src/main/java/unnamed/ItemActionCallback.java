/*
 * Receives a single result and, if the callback is still active, hands it to an action runner from
 * holder together with the stored context. Kind 0 passes the received list to the list runner.
 * Kind 1 and every kind above 2 wrap the single BaseItemDto in a one-element list for that same
 * runner. Kind 2 sends the item to the item runner with two false flags and an ActionCallback
 * bound to this object. An inactive callback drops the result.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class ItemActionCallback extends TypefaceHolder {
    public final byte kind;
    public final ActionsHolder holder;
    public final Context context;

    public ItemActionCallback(ActionsHolder holder, Context context, byte kind) {
        super((Object) null);
        this.kind = kind;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onResult(Object result) {
        byte kind = this.kind;
        Context context = this.context;
        ActionsHolder holder = this.holder;
        switch (kind) {
            case 0:
                List list = (List) result;
                // isActive is checked before every dispatch, so a result that arrives once the
                // callback is no longer active runs nothing.
                if (isActive()) {
                    ((ListActionRunner) holder.listActions.getValue()).run(context, list);
                    return;
                }
                return;
            case 1:
                BaseItemDto baseItemDto = (BaseItemDto) result;
                if (isActive()) {
                    ArrayList arrayList = new ArrayList(1);
                    arrayList.add(baseItemDto);
                    ((ListActionRunner) holder.listActions.getValue()).run(context, arrayList);
                    return;
                }
                return;
            case 2:
                BaseItemDto selectedItem = (BaseItemDto) result;
                if (isActive()) {
                    ItemActionRunner runner = (ItemActionRunner) holder.itemActions.getValue();
                    ActionCallback callback = new ActionCallback(this);
                    ((DefaultItemActionRunner) runner).run(this.context, selectedItem, false, false, callback);
                    return;
                }
                return;
            // Behaves the same as kind 1.
            default:
                BaseItemDto defaultItem = (BaseItemDto) result;
                if (isActive()) {
                    ArrayList defaultItems = new ArrayList(1);
                    defaultItems.add(defaultItem);
                    ((ListActionRunner) holder.listActions.getValue()).run(context, defaultItems);
                    return;
                }
                return;
        }
    }
}
