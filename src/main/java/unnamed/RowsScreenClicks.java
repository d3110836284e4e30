/*
 * Handles one click per call, choosing by the kind fixed at construction. Kind 0 hands a clicked
 * RowItem, with its row's adapter, to the fragment's item launcher. Every other kind unwraps timer
 * rows, asks before cancelling a series timer, and maps option ids to navigation. All navigation
 * goes through the fragment's navigation holder, and each branch returns right after its one
 * action.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.leanback.widget.Row;

import kotlin.Unit;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.SeriesTimerInfoDto;

/**
 * A rows screen's clicks (BaseFragment: the library's rows screen, LiveTvMenuScreen, and the
 * recordings screen). Kind 0 launches row items; any other kind handles the options (TimerItem:
 * the menu entries, the recordings screen's buttons, the series timers list's options): the
 * library's browse screen (ids 1 and 6) and the live TV screens (ids 1000, 2000, 4000/10,
 * 5000/11); and the series timers list's series timers (their cancel, in no file of the clicks). Moved unchanged from ItemActionHandler2 (its kind 0 and these ids of its other
 * kinds), which stays out for its other ids and hands these on to this class.
 */
public final class RowsScreenClicks implements ItemViewListener {

    public final BaseFragment fragment;
    public final byte kind;

    public RowsScreenClicks(BaseFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(PresenterViewHolder item, Object itemData, GridItemFlags flags, Object requestHandler) {
        // data starts as the clicked item and may be replaced by the item that a TimerItemRow
        // wraps.
        Object data = itemData;
        byte kind = this.kind;
        BaseFragment fragment = this.fragment;
        // getValue is called only in the branches that navigate, so other clicks never resolve the
        // navigator.
        hj2 navigatorLazy = fragment.navigation;

        switch (kind) {
            case 0:
                // requestHandler must be a Row here, and for a launch it must also be a
                // MenuDisplayRequest whose adapter is a MutableItemAdapter.
                Row request = (Row) requestHandler;
                // Data that is not a RowItem is ignored.
                if (itemData instanceof RowItem) {
                    ((ItemLauncher) fragment.itemLauncher.getValue()).launch(
                            (RowItem) itemData,
                            (MutableItemAdapter) ((MenuDisplayRequest) request).adapter,
                            fragment.U());
                }
                return;

            default:
                // Options only; the other data of a row is left to kind 0. The series timers
                // list's rows wrap theirs, and are unwrapped as ItemActionHandler2 unwraps them.
                if (data instanceof TimerItemRow) {
                    // After unwrapping, the wrapped item goes through the same checks as unwrapped
                    // data, so a wrapped SeriesTimerRow or TimerItem is handled alike.
                    data = ((TimerItemRow) data).item;
                }
                // A series timer's card asks, as the program popup's cancel-series button does
                // (TimerClickListener2), whether to cancel it; the yes cancels it and loads the
                // list again.
                if (data instanceof SeriesTimerRow) {
                    // The timer is captured here, and its id is read through the supplier only
                    // when the cancel runs.
                    SeriesTimerInfoDto timer = ((SeriesTimerRow) data).timer;
                    // requestHandler must be a MenuDisplayRequest over a MutableItemAdapter; that
                    // adapter's reload refreshes the list after a cancel.
                    MutableItemAdapter list = (MutableItemAdapter) ((MenuDisplayRequest) requestHandler).adapter;
                    Context context = fragment.requireContext();
                    // The cancel runs in the fragment's lifecycle scope; the second lambda reloads
                    // the list and returns Unit.INSTANCE to satisfy the Kotlin function type.
                    SeriesTimerCancelListener cancel = new SeriesTimerCancelListener(context, LifecycleScopes.scopeOf(fragment.lifecycleOwner),
                            () -> timer.getId(), () -> { list.reload.run(); return Unit.INSTANCE; });
                    // No gets a null listener, so it only closes the dialog; only yes runs the
                    // cancel.
                    new AlertDialog.Builder(context).setTitle(context.getString(R.string.cancel_series_recording))
                            .setMessage(context.getString(R.string.cancel_series_message)).setNegativeButton(R.string.no, null)
                            .setPositiveButton(R.string.yes, cancel).show();
                    // Returns so that a series timer is never also checked as an option.
                    return;
                }
                // For example, an option with id 2000 opens the recordings tabs, and one with id 7
                // matches no case and does nothing.
                if (data instanceof TimerItem) {
                    TimerItem option = (TimerItem) data;
                    switch (option.id) {
                        // Same arguments as id 0, but opens LibraryBrowseFragment.
                        case 1:
                            Navigator navController2 = (Navigator) navigatorLazy.getValue();
                            Destination homeDestination2 = NavigationRoutes.HOME;
                            BaseItemDto folder2 = fragment.libraryItem;
                            // fragment.itemKind must be set; its serial name is what travels as
                            // type_include.
                            String type2 = fragment.itemKind.getSerialName();
                            // getClass throws NullPointerException on a null value, so a missing
                            // folder or kind ends the click before any navigation.
                            folder2.getClass();
                            type2.getClass();

                            JavaClassReference destinationClass2 =
                                    rc4.a(LibraryBrowseFragment.class);
                            Bundle args2 = new Bundle();
                            Json json2 = Json.DEFAULT;
                            MediaSerializersModule module2 = json2.serializersModule;
                            // The folder travels as a JSON string under the key folder, encoded
                            // with the default Json through BaseItemDto's serializer.
                            args2.putString("folder", json2.encodeToString(
                                    SerializerJoin.fromReal(BaseItemDto.Companion.serializer()), folder2));
                            // The kind goes as a plain string, not as JSON.
                            args2.putString("type_include", type2);
                            Destination navigationEntry2 =
                                    new Destination(destinationClass2, args2);

                            ((Navigator) navController2).navigateInternal(navigationEntry2, false);
                            return;
                        // The live TV ids navigate to fixed destinations with no arguments.
                        case 1000:
                            // These ids use navigate with a fixed destination, unlike ids 1 and 6,
                            // which build a destination with arguments and call navigateInternal.
                            Navigator navController4 = (Navigator) navigatorLazy.getValue();
                            Destination destination4 = NavigationRoutes.LIVE_TV_GUIDE;
                            ((Navigator) navController4).navigate(destination4);
                            return;
                        case 2000:
                            Navigator navController5 = (Navigator) navigatorLazy.getValue();
                            Destination destination5 = NavigationRoutes.RECORDINGS_TABS;
                            ((Navigator) navController5).navigate(destination5);
                            return;
                        case 5000:
                            Navigator navController6 = (Navigator) navigatorLazy.getValue();
                            Destination destination6 = NavigationRoutes.LIVE_TV_SERIES_RECORDINGS;
                            ((Navigator) navController6).navigate(destination6);
                            return;
                        // Same destination as id 5000.
                        case 11:
                            Navigator navController11 = (Navigator) navigatorLazy.getValue();
                            Destination destination11 = NavigationRoutes.LIVE_TV_SERIES_RECORDINGS;
                            ((Navigator) navController11).navigate(destination11);
                            return;
                        // Opens the folder with a null type.
                        case 6:
                            Navigator navController7 = (Navigator) navigatorLazy.getValue();
                            Destination homeDestination7 = NavigationRoutes.HOME;
                            Destination destination7Args = NavigationRoutes.forFolder(
                                    null, fragment.libraryItem);
                            ((Navigator) navController7).navigateInternal(destination7Args, false);
                            return;
                        case 4000:
                        case 10:
                            // break leaves the switch for the shared schedule navigation below;
                            // every other case returns inside the switch.
                            break;
                        default:
                            // ItemActionHandler2's other ids: no menu row of a rows screen holds them.
                            return;
                    }
                    // Reached only from ids 4000 and 10.
                    Navigator scheduleNavController = (Navigator) navigatorLazy.getValue();
                    Destination scheduleDestination = NavigationRoutes.LIVE_TV_SCHEDULE;
                    ((Navigator) scheduleNavController).navigate(scheduleDestination);
                }
                // Data that, after unwrapping, is neither a series timer row nor a TimerItem
                // reaches here and is ignored.
                return;
        }
    }
}
