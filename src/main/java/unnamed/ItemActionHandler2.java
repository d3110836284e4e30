/*
 * Handles a click on an item shown by a BaseFragment and picks the action from the handler's kind
 * and, for option entries, from the option's id. Kind 0 hands the click straight to
 * RowsScreenClicks. Any other kind unwraps one WrappedItem layer and acts only on an OptionItem.
 * Depending on the id, it navigates through the fragment's lazily resolved navigator using the
 * fragment's folder and item kind, launches an item-loading coroutine with the lazily resolved
 * queue handler, delegates to RowsScreenClicks, or shows a toast. Some ids rewrite fragment.folder
 * before navigating, which changes the fragment's state.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;
import androidx.lifecycle.LifecycleKt;

import java.util.UUID;
import kotlinx.coroutines.Dispatchers;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

public final class ItemActionHandler2 implements vl3 {

    public final BaseFragment fragment;
    /**
     * A kind of 0 forwards every click unchanged, and any other value enables option handling. The
     * kind is also passed on to each RowsScreenClicks it creates.
     */
    public final byte kind;

    public ItemActionHandler2(BaseFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void i(q34 item, Object itemData, fi4 flags, Object requestHandler) {
        Object data = itemData;
        byte kind = this.kind;
        BaseFragment fragment = this.fragment;
        // Only the lazies themselves are read here. getValue runs only in branches that need the
        // navigator or the queue handler.
        hj2 queueHandlerLazy = fragment.queueHandler;
        hj2 navigatorLazy = fragment.navigation;

        switch (kind) {
            case 0:
                // Moved unchanged to RowsScreenClicks kind 0.
                new RowsScreenClicks(fragment, kind).accept(null, itemData, null, requestHandler);
                return;

            default:
                // The cast runs before any type check, so a non-null requestHandler of another
                // type throws ClassCastException even when the data is not an option.
                vh4 carousel = (vh4) requestHandler;
                // Only one wrapper layer is removed. A WrappedItem nested inside another stays
                // wrapped and fails the OptionItem check below.
                if (data instanceof WrappedItem) {
                    data = ((WrappedItem) data).item;
                }
                // Anything that is not an OptionItem after unwrapping, including null, reaches the
                // final return and does nothing.
                if (data instanceof OptionItem) {
                    OptionItem option = (OptionItem) data;
                    // Ids 4000 and 10 open the schedule (RowsScreenClicks). Ids without a
                    // case, such as 3 and 5, show a toast.
                    switch (option.id) {
                        // Opens FolderBrowseFragment with the folder serialized to JSON under
                        // "folder" and the item kind's serial name under "type_include". The
                        // getClass calls throw NullPointerException on a null folder or type
                        // before any navigation.
                        case 0:
                            Navigator navController = (Navigator) navigatorLazy.getValue();
                            Destination homeDestination = NavigationRoutes.HOME;
                            BaseItemDto folder = fragment.folder;
                            String type = fragment.itemKind.getSerialName();
                            folder.getClass();
                            type.getClass();

                            w80 destinationClass =
                                    rc4.a(FolderBrowseFragment.class);
                            Bundle args = new Bundle();
                            ud2 json = ud2.d;
                            ij module = json.b;
                            args.putString("folder", json.b(
                                    (KSerializer) BaseItemDto.Companion.serializer(), folder));
                            args.putString("type_include", type);
                            Destination navigationEntry =
                                    new Destination(destinationClass, args);

                            ((Navigator) navController).navigateInternal(navigationEntry, false);
                            return;
                        // The browse and live TV ids moved unchanged to RowsScreenClicks.
                        case 1:
                        case 6:
                        case 1000:
                        case 2000:
                        case 5000:
                        case 4000:
                        case 10:
                        case 11:
                            // Here the unwrapped data is forwarded, so a WrappedItem reaches
                            // RowsScreenClicks as its inner OptionItem.
                            new RowsScreenClicks(fragment, kind).accept(null, data, null, requestHandler);
                            return;
                        // Loads items for the fragment's folder and item kind. context2.c() runs
                        // first, then the coroutine starts on Dispatchers.getIO() in the lifecycle
                        // scope of context2.t, which androidx cancels when that lifecycle is
                        // destroyed. The ItemSelectionHandler with variant 1 is handed to the
                        // coroutine with the queue handler.
                        case 2:
                            Dispatcher2 queueHandler2 = (Dispatcher2) queueHandlerLazy.getValue();
                            kn1 context2 = fragment.y();
                            BaseItemDto baseItem2 = fragment.folder;
                            BaseItemKind tabType2 = fragment.itemKind;
                            ItemSelectionHandler itemSelectionHandler2 =
                                    new ItemSelectionHandler(this, (byte) 1);
                            queueHandler2.getClass();
                            baseItem2.getClass();
                            tabType2.getClass();
                            context2.c();

                            qm2 coroutineScope2 = LifecycleKt.getCoroutineScope(
                                    context2.t);
                            av0 dispatcher2 = b21.a;

                            wh3.B(coroutineScope2, Dispatchers.getIO(), null, new LoadItemsCoroutine(queueHandler2, baseItem2, tabType2, itemSelectionHandler2, null), 2);
                            return;
                        // Uses the same Bundle layout as id 0 but without "type_include", and
                        // targets FolderViewFragment.
                        case 4:
                            Navigator navController3 = (Navigator) navigatorLazy.getValue();
                            Destination homeDestination3 = NavigationRoutes.HOME;
                            BaseItemDto folder3 = fragment.folder;
                            folder3.getClass();
                            w80 destinationClass3 = rc4.a(FolderViewFragment.class);
                            Bundle args3 = new Bundle();
                            ud2 json3 = ud2.d;
                            ij module3 = json3.b;
                            args3.putString("folder", json3.b(
                                    (KSerializer) BaseItemDto.Companion.serializer(), folder3));
                            Destination navigationEntry3 =
                                    new Destination(destinationClass3, args3);
                            ((Navigator) navController3).navigateInternal(navigationEntry3, false);
                            return;
                        // Replaces fragment.folder with a copy whose id text ends in "AL", then
                        // navigates to the route forFolder builds with a null first argument. The
                        // change stays on the fragment, so a second click appends again: an id X
                        // becomes XAL, then XALAL.
                        case 7:
                            BaseItemDto folder8 = fragment.folder;
                            fragment.folder = ItemExtensions.copyWithId(
                                            new StringBuilder()
                                                    .append(fragment.folder.getId())
                                                    .append("AL")
                                                    .toString(),
                                            folder8);
                            Navigator navController8 = (Navigator) navigatorLazy.getValue();
                            Destination homeDestination8 = NavigationRoutes.HOME;
                            Destination destination8Args = NavigationRoutes.forFolder(
                                    null, fragment.folder);
                            ((Navigator) navController8).navigateInternal(destination8Args, false);
                            return;
                        // Works like id 7 but appends "AR" and passes "Artist" as the first
                        // argument of forFolder.
                        case 8:
                            BaseItemDto folder9 = fragment.folder;
                            fragment.folder = ItemExtensions.copyWithId(
                                            new StringBuilder()
                                                    .append(fragment.folder.getId())
                                                    .append("AR")
                                                    .toString(),
                                            folder9);
                            Navigator navController9 = (Navigator) navigatorLazy.getValue();
                            Destination homeDestination9 = NavigationRoutes.HOME;
                            Destination destination9Args = NavigationRoutes.forFolder(
                                    "Artist",
                                    fragment.folder);
                            ((Navigator) navController9).navigateInternal(destination9Args, false);
                            return;
                        // Passes only the folder id, in its string form under "ParentId", to
                        // ItemDetailFragment.
                        case 9:
                            Navigator navController10 = (Navigator) navigatorLazy.getValue();
                            Destination homeDestination10 = NavigationRoutes.HOME;
                            UUID parentId = fragment.folder.getId();
                            parentId.getClass();

                            w80 destinationClass10 =
                                    rc4.a(ItemDetailFragment.class);
                            Bundle args10 = new Bundle();
                            args10.putString("ParentId", parentId.toString());
                            Destination navigationEntry10 =
                                    new Destination(destinationClass10, args10);

                            ((Navigator) navController10).navigateInternal(navigationEntry10, false);
                            return;
                        // Uses the same "AR" suffix as id 8 and differs only in passing
                        // "AlbumArtist" to forFolder.
                        case 12:
                            BaseItemDto folder12 = fragment.folder;
                            fragment.folder = ItemExtensions.copyWithId(
                                            new StringBuilder()
                                                    .append(fragment.folder.getId())
                                                    .append("AR")
                                                    .toString(),
                                            folder12);
                            Navigator navController12 = (Navigator) navigatorLazy.getValue();
                            Destination homeDestination12 = NavigationRoutes.HOME;
                            Destination destination12Args = NavigationRoutes.forFolder(
                                    "AlbumArtist",
                                    fragment.folder);
                            ((Navigator) navController12).navigateInternal(destination12Args, false);
                            return;
                        // Mirrors id 2 but always requests BaseItemKind.AUDIO, runs
                        // LoadAudioItemsCoroutine and passes an ItemSelectionHandler with variant
                        // 0.
                        case 13:
                            Dispatcher2 queueHandler = (Dispatcher2) queueHandlerLazy.getValue();
                            kn1 context = fragment.y();
                            BaseItemDto baseItem = fragment.folder;
                            BaseItemKind tabType = BaseItemKind.AUDIO;
                            ItemSelectionHandler itemSelectionHandler =
                                    new ItemSelectionHandler(this, (byte) 0);
                            queueHandler.getClass();
                            baseItem.getClass();
                            tabType.getClass();
                            context.c();

                            qm2 coroutineScope = LifecycleKt.getCoroutineScope(
                                    context.t);
                            av0 dispatcher = b21.a;

                            wh3.B(
                                    coroutineScope,
                                    Dispatchers.getIO(),
                                    null,
                                    new LoadAudioItemsCoroutine(queueHandler, baseItem, tabType, itemSelectionHandler, null),
                                    2);
                            return;
                        // The message is the option label followed by a string resource.
                        // String.valueOf turns a null label into "null", and a duration of 0 is
                        // Toast.LENGTH_SHORT.
                        default:
                            Toast.makeText(
                                            fragment.U(),
                                            String.valueOf(option.label) + fragment.w(2131886730),
                                            0)
                                    .show();
                            return;
                    }
                }
                return;
        }
    }
}
