/*
 * Emits one row of a lazy list through a composer, with one class serving several lists that are
 * told apart by kind. Each invoke receives the item scope, the row index, the composer and the
 * caller's changed bits. It folds whether scope and index changed into a dirty mask, and it runs
 * the body only when shouldExecute allows it. The body reads the item at index, opens a keyed
 * group and builds a keyed modifier. It then takes a click callback from the composer's remembered
 * slot, or rebuilds and stores it when its inputs changed, passes it to ListItems.listItem with
 * remembered content lambdas, and closes the group. The fields are fixed at construction, and
 * target is cast differently in each branch.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.CollectionType;
import org.jellyfin.sdk.model.api.MediaSegmentType;

public final class HomeSectionsComposable implements Lambda4 {
    /**
     * Selects the branch: 0 for home sections, 1 for library rows, 2 for HDR override options, and
     * any other value hands the call to MediaSegmentTypeRow.
     */
    public final byte kind;
    public final List items;
    /**
     * Holds a SectionState, a CollectionHolder or an OverrideRepository, depending on kind; each
     * branch casts it to the type it needs.
     */
    public final Object target;
    public final Preferences preferences;

    /**
     * Used for the home-section list, so kind is 0 and target is the section state.
     */
    public HomeSectionsComposable(List items, Preferences preferences, SectionState target) {
        kind = 0;
        this.items = items;
        this.preferences = preferences;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        BaseModifier modifier = BaseModifier.INSTANCE;
        Object target = this.target;
        List items = this.items;
        // Index bit meaning "changed"; sameFlag is the matching "unchanged" bit.
        int changedFlag = 32;
        Preferences preferences = this.preferences;
        int sameFlag = 16;
        boolean alwaysTrue = true;
        switch (kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // dirty bits for the scope and index parameters
                    int dirty;
                    // When the caller left the scope bits (mask 6) empty, they are filled here: 4
                    // if the composer reports the scope changed, otherwise 2.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // The same is done for the index bits (mask 0x30): 32 if it changed, 16 if
                    // not.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : sameFlag;
                    }
                    // 0x93 keeps bits 1, 2, 16 and 128. For example, changed = 128 with scope and
                    // index unchanged gives dirty = 128|2|16 = 146, so false is passed; any 4 or
                    // 32 bit makes it true. skipToGroupEnd runs only when shouldExecute returns
                    // false.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        HomeSection section = (HomeSection) items.get(index);
                        // Each startGroup here must be matched by endGroup on the same path, or
                        // the composer's group structure is broken.
                        composer.startGroup(782608606);
                        // The row key is built from "home_section_" and the index, so each row
                        // position gets its own key.
                        Modifier itemModifier = UiHelpers.keyed(modifier,
                                NumberStrings.withSuffix("home_section_", index), false, composer, 6);
                        // The single | always calls changedInstance. If the index bits are 32 the
                        // ternary yields true. If they are 16, (16 ^ 48) = 32 passes the <= 32
                        // test and yields false, so only a preferences change invalidates;
                        // changedInt is reached only when that test fails.
                        boolean invalid = composer.changedInstance(preferences)
                                | (((dirty & 0x70 ^ 0x30) <= 32 || !composer.changedInt(index)) && (dirty & 0x30) != 32
                                        ? false
                                        : alwaysTrue);
                        // the remembered click handler is reused unless its inputs changed
                        Object onClick = composer.rememberedValue();
                        // Reading empty means nothing is stored in this slot yet, so a callback is
                        // built on the first composition as well.
                        if (invalid || onClick == empty) {
                            onClick = new SectionSelector(preferences, index);
                            composer.updateRememberedValue(onClick);
                        }
                        // The content lambdas are wrapped by ComposableLambdas.remember with fixed
                        // keys, so the same key keeps the same slot across recompositions.
                        ListItems.listItem((Lambda0) onClick,
                                ComposableLambdas.remember(-1049113252, new SectionContent(index), composer),
                                itemModifier, false, null,
                                ComposableLambdas.remember(-1564522602,
                                        new TrailingContent((SectionState) target, section, (byte) 5), composer),
                                null, null, composer, 12582960, 1912);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= !composer.changedInt(index) ? 16 : changedFlag;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        BaseItemDto dto = (BaseItemDto) items.get(index);
                        // This outer group wraps either inner group below; each branch closes its
                        // inner group before the outer one closes after them.
                        composer.startGroup(-846754604);
                        CollectionHolder holder = (CollectionHolder) target;
                        CollectionType collectionType = dto.getCollectionType();
                        ((CollectionTypeSource) holder.source).getClass();
                        // A collection type listed in CollectionTypeSource.LIVE_TV_MUSIC marks the
                        // row as excluded, which later forces enabled to false.
                        boolean excluded = CollectionUtils.contains(CollectionTypeSource.LIVE_TV_MUSIC, collectionType);
                        String displayPreferencesId = dto.getDisplayPreferencesId();
                        // Live TV libraries get a guide row keyed "/livetv/guide/options" in place
                        // of the normal library row.
                        if (dto.getCollectionType() == CollectionType.LIVETV) {
                            composer.startGroup(-846586771);
                            Modifier guideModifier = UiHelpers.keyed(modifier, "/livetv/guide/options", false,
                                    composer, 6);
                            boolean invalid = composer.changedInstance(preferences);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new GuideNavigator(preferences, (byte) 11);
                                composer.updateRememberedValue(onClick);
                            }
                            ListItems.listItem((Lambda0) onClick,
                                    ComposableLambdas.remember(-884092249, new LibraryHeadline(dto, (byte) 0), composer),
                                    guideModifier, false, null, null, LibraryListSingletons.guideContent, null,
                                    composer, 100663344, 1784);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-846275066);
                            boolean enabled;
                            // For example, a library with a null display-preferences id, or an
                            // excluded type, is rendered with enabled false.
                            if (!excluded && displayPreferencesId != null) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                            Modifier libraryModifier = UiHelpers.keyed(modifier, "library_" + dto.getId(), false,
                                    composer, 6);
                            // All three inputs are checked with a non-short-circuit |, so the
                            // navigator is rebuilt when any of them changes.
                            boolean invalid = composer.changedBoolean(enabled) | composer.changedInstance(preferences)
                                    | composer.changedInstance(dto);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new LibraryNavigator(enabled, preferences, dto);
                                composer.updateRememberedValue(onClick);
                            }
                            ListItems.listItem((Lambda0) onClick,
                                    ComposableLambdas.remember(-2076606864, new LibraryHeadline(dto, (byte) 1), composer),
                                    libraryModifier, enabled, null, null, LibraryListSingletons.libraryContent, null,
                                    composer, 100663344, 1776);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= !composer.changedInt(index) ? 16 : changedFlag;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // In this branch items must be an OptionList, as SettingsScreenItems
                        // passes it.
                        HdrOption option = (HdrOption) ((OptionList) items).get(index);
                        composer.startGroup(2004348663);
                        // The current override for this option is looked up in the repository by
                        // the option's key and shown as trailing content.
                        OverrideValue value = (OverrideValue) ((OverrideRepository) target).get(option.key);
                        Modifier optionModifier = UiHelpers.keyed(modifier,
                                StringConcat.concat("hdr_overrides_", option.name()), false, composer, 6);
                        // The ordinal stands in for the option itself when deciding whether to
                        // rebuild the callback.
                        boolean invalid = composer.changedInstance(preferences) | composer.changedInt(option.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new SelectionCallback(preferences, option, (byte) 9);
                            composer.updateRememberedValue(onClick);
                        }
                        ListItems.listItem((Lambda0) onClick,
                                ComposableLambdas.remember(1259981792, new OptionHeadline(option, (byte) 16), composer),
                                optionModifier, false, null,
                                ComposableLambdas.remember(2131015706, new OverrideValueContent(value, (byte) 1),
                                        composer),
                                null, null, composer, 12582960, 1912);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // A new MediaSegmentTypeRow is built on every call and receives all four arguments
                // unchanged.
                return new MediaSegmentTypeRow(items, target, preferences).invoke(scopeArg, indexArg, composerArg, changedArg);
        }
    }

    /**
     * This constructor lets the caller pick kind; target's type must match the branch that kind
     * selects.
     */
    public HomeSectionsComposable(List list, Object target, Preferences preferences, byte kind) {
        this.kind = kind;
        this.items = list;
        this.target = target;
        this.preferences = preferences;
    }
}
