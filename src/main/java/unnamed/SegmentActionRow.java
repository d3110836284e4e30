/*
 * Renders one item of the action list. Given the item scope, index, composer and flags, it picks
 * the action at that index and builds a highlight modifier keyed by its name. It remembers a
 * MediaSegmentUpdater for clicks and draws a content panel with a SegmentLabelLambda headline and
 * a SegmentActionMark trailer. One instance serves every item, so only the index differs between
 * calls.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.MediaSegmentType;

/**
 * One row of a media segment type's action list (/playback/media-segments/{segmentType}): the
 * action, marked when it is the type's current one; choosing it stores it for the type through
 * MediaSegmentUpdater, which goes back (ComposeLambda4 kind 0, which hands on here).
 */
public final class SegmentActionRow implements OptionRenderer {
    /**
     * $options holds the current action, $type the MediaSegmentRepository, $selectedItem the
     * MediaSegmentType and $onClick the Preferences; invoke casts each back to that type.
     */
    public final List $items;
    public final Preferences $onClick;
    public final Object $options;
    public final Object $selectedItem;
    public final Object $type;

    public SegmentActionRow(List list, Object obj, Object obj2, Object obj3, Preferences preferences) {
        this.$items = list;
        this.$options = obj;
        this.$type = obj2;
        this.$selectedItem = obj3;
        this.$onClick = preferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        ListItemDefaults listItemDefaults = ListItemDefaults.DEFAULT;
        List list = this.$items;
        Object obj5 = this.$options;
        Base64Encoder base64Encoder = DefaultHolder.DEFAULT;
        Object obj6 = this.$type;
        Object obj7 = this.$selectedItem;
        Preferences preferences = this.$onClick;
        LazyItemScope pairHolder = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        MediaSegmentType type = (MediaSegmentType) obj7;
        MediaSegmentRepository viewModelCore = (MediaSegmentRepository) obj6;
        SegmentAction selectedOption = (SegmentAction) obj5;
        // The bits under mask 6 record whether the first argument changed (4) or not (2),
        // and mask 48 does the same for the index (32 or 16). They are filled in only when
        // the caller left them zero.
        if ((intValue2 & 6) == 0) {
            intValue2 |= !composer.changed(pairHolder) ? 2 : 4;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // (flags & 147) != 146 requests work unless both arguments are marked unchanged. A
        // skipped pass must call skipToGroupEnd instead.
        if (composer.shouldRecompose(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The list is SegmentAction.values() from SegmentActionContent, so index and ordinal
            // coincide; an index outside the list throws from List.get.
            SegmentAction segmentOption = (SegmentAction) list.get(intValue);
            composer.startReplaceableGroup(-772501670);
            // The highlight key is "media_segment_action_" plus the option name, and the
            // row is highlighted when it is the selected option.
            Modifier modifier = dp0.s(listItemDefaults, LongHasher.concat("media_segment_action_", segmentOption.name()), selectedOption == segmentOption, composer, 2);
            // A change to the repository or preferences instance, or to the type's or action's
            // ordinal, discards the remembered click handler so it does not keep earlier values.
            boolean changed = composer.changedInstance(viewModelCore) | composer.changed(type.ordinal()) | composer.changed(segmentOption.ordinal()) | composer.changedInstance(preferences);
            // Remembered slots are read in call order with no key, so the remember blocks
            // must keep the same order on every pass. The DefaultHolder sentinel marks an
            // empty slot.
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == base64Encoder) {
                // The updater captures the repository, the type, this row's action and the
                // preferences cast to oh4.
                rememberedValue = new MediaSegmentUpdater(viewModelCore, type, segmentOption, (oh4) preferences);
                composer.updateRememberedValue(rememberedValue);
            }
            // The headline and trailer lambdas are built anew on every executed pass; the panel
            // takes the remembered updater as its click callback.
            AnimationUtils.renderContentPanel((ClickCallback) rememberedValue, ComposableLambdas.composableLambda(-1255436328, new SegmentLabelLambda(segmentOption, (byte) 0), composer), modifier, false, null, null, null, ComposableLambdas.composableLambda(949539024, new SegmentActionMark(selectedOption, segmentOption), composer), composer, 805306416, 1528);
            // Closes the group opened by startReplaceableGroup; the two calls must stay
            // paired.
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
