/*
 * Packs many small composable bodies into one Function2, choosing one by the kind byte fixed at
 * construction and feeding it the two captured objects. Kinds 0, 11 and 15 hand the pair and the
 * kind to OptionStateContent, 18 hands the pair to SegmentActionMark and 20 hands it to
 * ExternalPlayerMark, each invoked with the same composer and change flags. Kind 5 renders a Text
 * whose string resource is the label of the SectionType that the first object provides for the
 * second. Every other kind renders ThemeSwitch with a selected flag from a reference comparison of
 * a current value with a candidate.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 21 select listed cases, and any other value,
     * negative ones included, falls to the default ColorHolder branch.
     */
    public final byte kind;
    /**
     * For most ThemeSwitch kinds this is the candidate option compared against the state's value.
     * For kind 5 it is the ResultProvider, for kind 10 the SelectionOption and for kind 20 the
     * ActivityInfo.
     */
    public final Object first;
    /**
     * For most ThemeSwitch kinds this is a MutableState holding the current choice, read again on
     * each invocation. For kind 5 it is the EntryKey, for kind 10 the object compared by reference
     * and for kind 20 the ResolveInfo.
     */
    public final Object second;

    /**
     * Kind comes last here but first among the fields. The objects are stored as given and are not
     * cast until invoke, so an object of the wrong type only fails with a ClassCastException when
     * this function runs.
     */
    public ComposeLambda2(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object composer, Object integerValue) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                // Builds a fresh delegate on every call rather than keeping one, and passes kind 0
                // on so the delegate carries the same tag this object had.
                return new OptionStateContent(first, second, (byte) 0).invoke(composer, integerValue);
            case 1: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                // The body runs only when shouldExecute accepts the low flag bit together with the
                // test that the low two bits are not 2. For example, changed = 2 gives (0, false),
                // changed = 3 gives (1, true) and changed = 0 gives (0, true).
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Selected is true only when the state's value is the very object held in
                    // first, because == compares references, so an equal but distinct object
                    // renders unselected.
                    ThemeSwitch.render(((BackdropBehavior) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 2: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((ClockBehavior) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 3: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((AppTheme) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 4: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((WatchedIndicator) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 5: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Unlike the ThemeSwitch kinds, first is a ResultProvider and second is the
                    // EntryKey it is asked about, not a state. The provider is called again on
                    // each run that is not skipped, and the label it yields is resolved through
                    // the composer.
                    TextKt.Text(ComposeHelpers.getStringResource(((SectionType) ((ResultProvider) first).provide((EntryKey) second)).label, currentComposer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 6: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((SectionType) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 7: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((DpadMapping) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 8: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((PosterSize) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 9: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((ImageType2) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 10: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 10 compares the two captured objects directly, so its selected flag is
                    // fixed for the life of this object instead of following a MutableState.
                    ThemeSwitch.render(((SelectionOption) first) == second, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 11:
                return new OptionStateContent(first, second, (byte) 11).invoke(composer, integerValue);
            case 12: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((AudioBehavior) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 13: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((ScreenState) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 14: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((BufferLength) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 15:
                return new OptionStateContent(first, second, (byte) 15).invoke(composer, integerValue);
            case 16: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((NavMode) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 17: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((InactivityPrompt) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 18:
                // Kind 18 hands both objects to SegmentActionMark without casts, and unlike kinds
                // 0, 11 and 15 it passes no kind byte on.
                return new SegmentActionMark(first, second).invoke(composer, integerValue);
            case 19: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((ButtonHolder) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            case 20:
                // Kind 20 casts its objects to ActivityInfo and ResolveInfo before delegating, so
                // a wrong type fails here rather than inside ExternalPlayerMark.
                return new ExternalPlayerMark((ActivityInfo) first, (ResolveInfo) second).invoke(composer, integerValue);
            case 21: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((IconHolder) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
            // Catches every kind not listed above, so an unexpected kind still casts the state's
            // value to ColorHolder and fails there if the state holds another type.
            default: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Number) integerValue).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeSwitch.render(((ColorHolder) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
                } else {
                    currentComposer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
