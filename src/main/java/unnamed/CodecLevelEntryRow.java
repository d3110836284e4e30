/*
 * A composable row lambda, called with a row scope, a composer and changed flags; screenId chooses
 * the AVC or HEVC level entry. When the composer allows it, a branch collects the stored level as
 * state and builds a Modifier with dp0.s from the route string. It also remembers one
 * SettingsNavigation action tied to the view model. It passes all of these to
 * OptionPicker.settingItem, together with the level title and a LevelText lambda over that state.
 * Otherwise it skips to the group end.
 */
package unnamed;

import kotlin.Unit;

/**
 * The codec settings' AVC (kind 10) and HEVC (kind 11) level entries (/playback/codec): each shows
 * the stored level of the user's settings (Context2) and opens its level route (SettingsScreenContent
 * kinds 10 and 11, which hand on here). Their titles are OptionLabels'.
 */
public final class CodecLevelEntryRow implements ThreeArgFunction {
    public final byte screenId;
    public final Context2 settingsHost;
    public final Preferences viewModel;

    public CodecLevelEntryRow(Context2 settingsHost, Preferences viewModel, byte screenId) {
        this.screenId = screenId;
        this.settingsHost = settingsHost;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        Base64Encoder composer;
        ListItemDefaults listItemDefaults;
        Preferences viewModel;
        Context2 viewModel2;
        switch (this.screenId) {
            case 10:
                LazyItemScope row13 = (LazyItemScope) rowScope;
                Composer composer6 = (Composer) composerObject;
                int intValue5 = (Integer) changedFlags;
                row13.getClass();
                // Trace: flags 16 give shouldExecute (0, false), flags 1 give (1, true) and flags
                // 0 give (0, true). Only a masked value of exactly 16 makes the second argument
                // false.
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    // The array only groups the level state (index 0) and the Modifier (index 1)
                    // for the casts in the call below.
                    Object[] row14 = new Object[]{SettingsStateHelper.collectState(viewModel2, Context2.AVC_LEVEL, composer6), dp0.s(listItemDefaults, "/playback/codec/avc-level", false, composer6, 6)};
                    boolean row15 = composer6.changed(viewModel);
                    Object renderContentPanel5 = composer6.rememberedValue();
                    // The action is rebuilt only when composer.changed reports a different view
                    // model, or when the slot still holds the DEFAULT marker, as on first
                    // composition; otherwise the remembered instance is reused.
                    if (row15 || renderContentPanel5 == composer) {
                        // Byte 28 is all that sets this action apart from the HEVC one, which uses
                        // 29; keep each byte with its route.
                        renderContentPanel5 = new SettingsNavigation(viewModel, (byte) 28);
                        composer6.updateRememberedValue(renderContentPanel5);
                    }
                    // Each branch pairs its own lambda key with its own LevelText kind: 1747412364
                    // with 6 here, and 1990949227 with 8 for HEVC.
                    OptionPicker.settingItem((Supplier) renderContentPanel5, OptionLabels.AVC_LEVEL_TITLE, (Modifier) row14[1], false, null, ComposableLambdas.rememberLambda(1747412364, new LevelText((MutableState) row14[0], (byte) 6), composer6), null, null, composer6, 12582960, 1912);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Every screenId other than 10 takes this branch, 11 among them.
            default:
                LazyItemScope row16 = (LazyItemScope) rowScope;
                Composer composer7 = (Composer) composerObject;
                int intValue6 = (Integer) changedFlags;
                row16.getClass();
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    Object[] row17 = new Object[]{SettingsStateHelper.collectState(viewModel2, Context2.HEVC_LEVEL, composer7), dp0.s(listItemDefaults, "/playback/codec/hevc-level", false, composer7, 6)};
                    boolean row18 = composer7.changed(viewModel);
                    Object renderContentPanel6 = composer7.rememberedValue();
                    if (row18 || renderContentPanel6 == composer) {
                        renderContentPanel6 = new SettingsNavigation(viewModel, (byte) 29);
                        composer7.updateRememberedValue(renderContentPanel6);
                    }
                    OptionPicker.settingItem((Supplier) renderContentPanel6, OptionLabels.HEVC_LEVEL_TITLE, (Modifier) row17[1], false, null, ComposableLambdas.rememberLambda(1990949227, new LevelText((MutableState) row17[0], (byte) 8), composer7), null, null, composer7, 12582960, 1912);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
