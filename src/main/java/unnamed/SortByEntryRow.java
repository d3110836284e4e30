/*
 * A composable lambda for one settings row. When the composer lets it run, it collects the stored
 * sort order as state and builds the row's modifier and a remembered click action. It then hands
 * them to OptionPicker.settingItem along with a lambda that renders the state.
 */
package unnamed;

import kotlin.Unit;

/**
 * The sign-in settings' "sort by" entry (/authentication): its supporting text shows the stored
 * order, and choosing it opens the sort-by route (ComposeSlot kind 8, which hands on here). Its
 * title is OptionLabels'.
 */
public final class SortByEntryRow implements ThreeArgFunction {
    public final UserDataStore storage;
    public final Preferences navigator;

    public SortByEntryRow(UserDataStore storage, Preferences navigator) {
        this.storage = storage;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ListItemDefaults listDefaults = ListItemDefaults.INSTANCE;
        Base64Encoder encoder = DefaultHolder.DEFAULT;
        Unit unit = Unit.INSTANCE;
        LazyItemScope pairHolder = (LazyItemScope) obj;
        UserDataStore storage = this.storage;
        Preferences navigator = this.navigator;
        Composer object7 = (Composer) obj2;
        int lastGroup5 = ((Integer) obj3).intValue();
        // getClass() serves only as a null check: a null item scope throws NullPointerException
        // here.
        pairHolder.getClass();
        // The body runs when bit 0 of the changed flags is set, or when changed & 17 is anything
        // but 16; otherwise the row keeps its earlier output.
        if (!object7.shouldExecute(lastGroup5 & 1, (lastGroup5 & 17) != 16)) {
            object7.skipCurrentGroup();
        } else {
            // The same state goes to StateText below, so the supporting text reflects the stored
            // order.
            MutableState sortState = (MutableState) SettingsStateHelper.collectState(storage, UserDataStore.LAST_USE_KEY, object7);
            Modifier smartModifier = dp0.s(listDefaults, "/authentication/sort-by", false, object7, 6);
            boolean navigatorChanged = object7.changedInstance(navigator);
            Object top7 = object7.rememberedValue();
            // The click action is rebuilt only when the navigator instance changes.
            if (navigatorChanged || top7 == encoder) {
                top7 = new SettingsNavigation(navigator, (byte) 5);
                object7.updateRememberedValue(top7);
            }
            OptionPicker.settingItem((Supplier) top7, OptionLabels.SORT_BY_TITLE, smartModifier, false, null, ComposableLambdas.rememberLambda(-1032404809, new StateText(sortState, (byte) 6), object7), null, null, object7, 12582960, 1912);
        }
        return unit;
    }
}
