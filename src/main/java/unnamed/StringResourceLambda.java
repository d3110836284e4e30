/*
 * Renders one fixed piece of composable content chosen by the byte id given at construction.
 * invoke treats its first argument as the Composer and its second as integer change flags. It asks
 * the composer whether to run, then either emits a Text from a string resource or an Icon from a
 * painter resource, or skips the group. Most ids show plain text, six show an icon and three show
 * text converted to upper case. Every call returns Unit.INSTANCE, so the result carries no data.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;

/**
 * Composable content that shows a string resource or an icon, selected by id.
 */
public final class StringResourceLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke; only 0 to 28 have their own case, and every other byte,
     * including negatives, falls through to the default text.
     */
    public final byte id;

    public StringResourceLambda(byte b2) {
        this.id = b2;
    }

    /**
     * Casts obj to Composer and unboxes obj2 as Integer, so a wrong type throws ClassCastException
     * and a null obj2 throws NullPointerException before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.id;
        // Unit.INSTANCE is captured once up front and returned after the switch, so no case
        // returns early.
        Unit unit = Unit.INSTANCE;
        // z stays false, so each (flags & 3) != 2 ? true : z test reduces to (flags & 3) != 2.
        boolean z = false;
        // Every case repeats the same run-or-skip shape and differs only in the resource it loads
        // and whether it emits text or an icon.
        switch (b2) {
            case 0: {
                Composer composer = (Composer) obj;
                // Braces give each case its own scope, so composer can be redeclared in every
                // branch; the flag variable changes name per case but always holds the unboxed
                // obj2.
                int i = (Integer) obj2;
                // The second value is false only when the low two bits of the flags are exactly 2.
                // For example, flags 2 or 6 give false, while 0, 1 and 3 give true; the first
                // value is the lowest bit alone.
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    // Looks up the string resource through the composer and passes it as the text;
                    // every other argument is null, zero or false, apart from the composer and the
                    // trailing flags.
                    TextKt.Text(ComposeHelpers.getStringResource(2131886573, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // When the composer declines to run, skipToGroupEnd moves past this group
                    // without emitting new content.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i2 = (Integer) obj2;
                if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886928, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // From here through case 13, even ids emit text and odd ids emit an icon.
            case 2: {
                Composer composer = (Composer) obj;
                int i3 = (Integer) obj2;
                if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886821, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int i4 = (Integer) obj2;
                if (composer.shouldExecute(i4 & 1, (i4 & 3) != 2 ? true : z)) {
                    // Icon receives the painter from BaseNode.loadPainter, null for the next two
                    // arguments and 0L for the fourth; every icon case passes the same trailing
                    // values 56 and 12.
                    OptionPicker.Icon(BaseNode.loadPainter(2131231016, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int i5 = (Integer) obj2;
                if (composer.shouldExecute(i5 & 1, (i5 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886806, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int i6 = (Integer) obj2;
                if (composer.shouldExecute(i6 & 1, (i6 & 3) != 2 ? true : z)) {
                    OptionPicker.Icon(BaseNode.loadPainter(2131230933, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int i7 = (Integer) obj2;
                if (composer.shouldExecute(i7 & 1, (i7 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886846, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int i8 = (Integer) obj2;
                if (composer.shouldExecute(i8 & 1, (i8 & 3) != 2 ? true : z)) {
                    OptionPicker.Icon(BaseNode.loadPainter(2131230981, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int i9 = (Integer) obj2;
                if (composer.shouldExecute(i9 & 1, (i9 & 3) != 2 ? true : z)) {
                    // The same resource is loaded again in case 22, which upper-cases it, so
                    // editing the id here does not change that case.
                    TextKt.Text(ComposeHelpers.getStringResource(2131886831, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int i10 = (Integer) obj2;
                if (composer.shouldExecute(i10 & 1, (i10 & 3) != 2 ? true : z)) {
                    OptionPicker.Icon(BaseNode.loadPainter(2131230977, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int i11 = (Integer) obj2;
                if (composer.shouldExecute(i11 & 1, (i11 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886869, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int i12 = (Integer) obj2;
                if (composer.shouldExecute(i12 & 1, (i12 & 3) != 2 ? true : z)) {
                    OptionPicker.Icon(BaseNode.loadPainter(2131230952, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int i13 = (Integer) obj2;
                if (composer.shouldExecute(i13 & 1, (i13 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886783, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int i14 = (Integer) obj2;
                if (composer.shouldExecute(i14 & 1, (i14 & 3) != 2 ? true : z)) {
                    OptionPicker.Icon(BaseNode.loadPainter(2131230966, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Ids 14, 17 and 22 are the only ones that transform the loaded text before display.
            case 14: {
                Composer composer = (Composer) obj;
                int i15 = (Integer) obj2;
                if (composer.shouldExecute(i15 & 1, (i15 & 3) != 2 ? true : z)) {
                    // The resource is looked up first and only then upper-cased, so the loaded
                    // text goes through the usual lookup before conversion.
                    String stringResource = ComposeHelpers.getStringResource(2131886122, composer);
                    String upperCase = stringResource.toUpperCase(Locale.ROOT);
                    // getClass() is only a null check on the upper-cased text; String.toUpperCase
                    // does not return null, so it never throws here.
                    upperCase.getClass();
                    // Text then gets the converted string; for example, a resource reading Play
                    // would be shown as PLAY.
                    TextKt.Text(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int i16 = (Integer) obj2;
                if (composer.shouldExecute(i16 & 1, (i16 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886929, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int i17 = (Integer) obj2;
                if (composer.shouldExecute(i17 & 1, (i17 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886959, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int i18 = (Integer) obj2;
                if (composer.shouldExecute(i18 & 1, (i18 & 3) != 2 ? true : z)) {
                    String stringResource2 = ComposeHelpers.getStringResource(2131886880, composer);
                    // Same upper-case path as case 14, applied to a different resource.
                    String upperCase2 = stringResource2.toUpperCase(Locale.ROOT);
                    upperCase2.getClass();
                    TextKt.Text(upperCase2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int i19 = (Integer) obj2;
                if (composer.shouldExecute(i19 & 1, (i19 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886167, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int i20 = (Integer) obj2;
                if (composer.shouldExecute(i20 & 1, (i20 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886131, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int i21 = (Integer) obj2;
                if (composer.shouldExecute(i21 & 1, (i21 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886166, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int i22 = (Integer) obj2;
                if (composer.shouldExecute(i22 & 1, (i22 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886832, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int i23 = (Integer) obj2;
                if (composer.shouldExecute(i23 & 1, (i23 & 3) != 2 ? true : z)) {
                    // Loads the resource that case 8 shows unchanged, so ids 8 and 22 display the
                    // same text in different letter case.
                    String stringResource3 = ComposeHelpers.getStringResource(2131886831, composer);
                    String upperCase3 = stringResource3.toUpperCase(Locale.ROOT);
                    upperCase3.getClass();
                    TextKt.Text(upperCase3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int i24 = (Integer) obj2;
                if (composer.shouldExecute(i24 & 1, (i24 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886885, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int i25 = (Integer) obj2;
                if (composer.shouldExecute(i25 & 1, (i25 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886886, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int i26 = (Integer) obj2;
                if (composer.shouldExecute(i26 & 1, (i26 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886883, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int i27 = (Integer) obj2;
                if (composer.shouldExecute(i27 & 1, (i27 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886884, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int i28 = (Integer) obj2;
                if (composer.shouldExecute(i28 & 1, (i28 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886794, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int i29 = (Integer) obj2;
                if (composer.shouldExecute(i29 & 1, (i29 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886795, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Reached for any id outside 0 to 28; it emits plain text, so an unexpected id shows
            // this text instead of failing.
            default: {
                Composer composer = (Composer) obj;
                int i30 = (Integer) obj2;
                if (composer.shouldExecute(i30 & 1, (i30 & 3) != 2 ? true : z)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886820, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // The return value is always Unit.INSTANCE whichever branch ran, including the skip path.
        return unit;
    }
}
