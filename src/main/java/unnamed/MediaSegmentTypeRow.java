/*
 * Renders one row of the segment types list as a Compose item lambda taking scope, index, composer
 * and changed flags. It works out dirty bits for the scope and the index, and skips when both are
 * unchanged and the composer allows it. Otherwise it looks up the type at the index, reads its
 * action from the repository held in target, and draws a setting item. The click handler is
 * remembered across recompositions and rebuilt only when the preferences instance or the type
 * changes.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.MediaSegmentType;

/**
 * One row of the media segment types list (MediaSegmentTypesScreen): the type's name, the action
 * that the user's settings take for it, and its click opening the type's action screen
 * (HomeSectionsComposable's default kind, which hands on here).
 */
public final class MediaSegmentTypeRow implements OptionRenderer {
    public final List items;
    public final Object target;
    public final Preferences preferences;

    public MediaSegmentTypeRow(List items, Object target, Preferences preferences) {
        this.items = items;
        this.target = target;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // This value is compared with the remembered slot: equality means nothing has been stored
        // there yet.
        Base64Encoder empty = DefaultHolder.DEFAULT;
        ListItemDefaults modifier = ListItemDefaults.INSTANCE;
        Object target = this.target;
        List items = this.items;
        // This is the bit value for a changed index, used in the check below.
        int changedFlag = 32;
        Preferences preferences = this.preferences;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller left the scope's two bits (mask 6) unset, the scope is compared here: 4
        // if it changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The index is handled the same way in mask 0x30: 32 if it changed, 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= !composer.changed(index) ? 16 : changedFlag;
        }
        // The second argument is false only when the masked bits equal 146 = 128|16|2: scope and
        // index both unchanged, with bit 128 set by the caller. A changed index sets 32 instead of
        // 16, which lies outside the mask and gives 130 rather than 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MediaSegmentType type = (MediaSegmentType) items.get(index);
            composer.startGroup(-1114037456);
            // For the default kind, target is the segment setting's repository.
            SegmentAction config = ((MediaSegmentRepository) target).getAction(type);
            // The string passed with the modifier defaults joins a fixed prefix with the type's
            // string form, so each row gets its own.
            Modifier segmentModifier = dp0.s(modifier, "media_segment_type_" + type, false,
                    composer, 6);
            // As with HDR options, the enum ordinal keys whether the remembered
            // handler is still valid.
            boolean invalid = composer.changedInstance(preferences) | composer.changed(type.ordinal());
            // On the first composition the slot holds DEFAULT, so the handler is created even when
            // nothing is invalid.
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
                onClick = new SegmentTypeNavigation(preferences, type);
                composer.updateRememberedValue(onClick);
            }
            // The title comes from the type's serial name. The trailing content shows the action
            // through SegmentLabelLambda kind 0. Both are remembered lambdas, each under its own
            // fixed key.
            OptionPicker.settingItem((Supplier) onClick,
                    ComposableLambdas.rememberLambda(-1453246115, new OptionLabels(type.getSerialName()), composer),
                    segmentModifier, false, null,
                    ComposableLambdas.rememberLambda(978312727, new SegmentLabelLambda(config, (byte) 0),
                            composer),
                    null, null, composer, 12582960, 1912);
            composer.endGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
