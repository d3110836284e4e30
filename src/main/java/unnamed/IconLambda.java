/*
 * One function object whose kind byte picks one of thirty fixed sets of static content values.
 * Each call ignores its first argument and takes a Composer second and a Number third. It runs the
 * same bit test on the number, then either calls ResultKt.f with that kind's values or calls T on
 * the composer. Every branch returns Unit.INSTANCE. Branches differ only in which static fields
 * they pass and which pair of integers goes with them.
 */
package unnamed;

import kotlin.Unit;

public final class IconLambda implements ThreeArgFunction {
    /**
     * Fixed at construction. Values 0 to 28 each have their own case; any other byte value,
     * including negatives, takes the default branch.
     */
    public final byte kind;

    public IconLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The result is the same Unit instance on every path, so callers get nothing back from the
        // branch taken.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0 to 3 all read ContentLambdas. Kind 0 passes its secondary title and
            // subtitle, 1 and 2 its label and secondary label alone, and 3 its title and subtitle.
            case 0:
                // The casts happen inside each case, so a non-Composer second argument or a
                // non-Number third throws ClassCastException only when invoked.
                Composer composer = (Composer) obj2;
                // Number.intValue narrows wider values, e.g. a Long 0x100000010 becomes 16 before
                // the mask.
                int intValue = ((Number) obj3).intValue();
                // Keeps only bits 0 and 4. Q receives bit 0 and whether the masked value differs
                // from 16. So 16 gives (0, false), 17 gives (1, true), 1 gives (1, true), and 0 or
                // 2 give (0, true).
                int i = intValue & 17;
                // Only a true result from Q leads to ResultKt.f. Otherwise the else branch calls T
                // on the same composer.
                if (composer.Q(i & 1, i != 16)) {
                    // Two-value form: title and subtitle in the second and third slots, null first
                    // and fourth, integers 432 and 121. Kinds 0, 3, 6 to 8, 10 to 15, 17 to 21 and
                    // 28 all use it.
                    ResultKt.f(null, ContentLambdas.secondaryTitle, ContentLambdas.secondarySubtitle, null, composer, 432, 121);
                } else {
                    // The branch still returns Unit after T, with no call to ResultKt.f.
                    composer.T();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                int i2 = intValue2 & 17;
                if (composer2.Q(i2 & 1, i2 != 16)) {
                    // One-value form: only the second slot is set, with integers 48 and 125. Kinds
                    // 1, 2, 4, 5, 9, 16, 22, 25 to 27 and the default all share it.
                    ResultKt.f(null, ContentLambdas.label, null, null, composer2, 48, 125);
                } else {
                    composer2.T();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                int i3 = intValue3 & 17;
                if (composer3.Q(i3 & 1, i3 != 16)) {
                    ResultKt.f(null, ContentLambdas.secondaryLabel, null, null, composer3, 48, 125);
                } else {
                    composer3.T();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                int i4 = intValue4 & 17;
                if (composer4.Q(i4 & 1, i4 != 16)) {
                    ResultKt.f(null, ContentLambdas.title, ContentLambdas.subtitle, null, composer4, 432, 121);
                } else {
                    composer4.T();
                }
                return unit;
            // Kinds 4 and 5 read OptionPicker's label and secondaryLabel, each in the one-value
            // form.
            case 4:
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                int i5 = intValue5 & 17;
                if (composer5.Q(i5 & 1, i5 != 16)) {
                    ResultKt.f(null, OptionPicker.label, null, null, composer5, 48, 125);
                } else {
                    composer5.T();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                int i6 = intValue6 & 17;
                if (composer6.Q(i6 & 1, i6 != 16)) {
                    ResultKt.f(null, OptionPicker.secondaryLabel, null, null, composer6, 48, 125);
                } else {
                    composer6.T();
                }
                return unit;
            // Kinds 6, 7 and 8 pass the title and subtitle pairs of SettingsStateHelper,
            // FloatFormat and CoroutineFlows, in that order.
            case 6:
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                int i7 = intValue7 & 17;
                if (composer7.Q(i7 & 1, i7 != 16)) {
                    ResultKt.f(null, SettingsStateHelper.title, SettingsStateHelper.subtitle, null, composer7, 432, 121);
                } else {
                    composer7.T();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                int i8 = intValue8 & 17;
                if (composer8.Q(i8 & 1, i8 != 16)) {
                    ResultKt.f(null, FloatFormat.title, FloatFormat.subtitle, null, composer8, 432, 121);
                } else {
                    composer8.T();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                int i9 = intValue9 & 17;
                if (composer9.Q(i9 & 1, i9 != 16)) {
                    ResultKt.f(null, CoroutineFlows.title, CoroutineFlows.subtitle, null, composer9, 432, 121);
                } else {
                    composer9.T();
                }
                return unit;
            // Kinds 9 and 10 both read Icon. Kind 9 passes H alone; kind 10 passes w and x as a
            // pair.
            case 9:
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                int i10 = intValue10 & 17;
                if (composer10.Q(i10 & 1, i10 != 16)) {
                    ResultKt.f(null, Icon.H, null, null, composer10, 48, 125);
                } else {
                    composer10.T();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                int i11 = intValue11 & 17;
                if (composer11.Q(i11 & 1, i11 != 16)) {
                    ResultKt.f(null, Icon.w, Icon.x, null, composer11, 432, 121);
                } else {
                    composer11.T();
                }
                return unit;
            // Kind 11 passes ResultKt's own c and d fields back into ResultKt.f as the pair.
            case 11:
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                int i12 = intValue12 & 17;
                if (composer12.Q(i12 & 1, i12 != 16)) {
                    ResultKt.f(null, ResultKt.c, ResultKt.d, null, composer12, 432, 121);
                } else {
                    composer12.T();
                }
                return unit;
            // Kinds 12, 13 and 14 pass the title pairs of SerializationHelper, EmojiCompatCallback
            // and TitleContents.
            case 12:
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                int i13 = intValue13 & 17;
                if (composer13.Q(i13 & 1, i13 != 16)) {
                    ResultKt.f(null, SerializationHelper.title, SerializationHelper.subtitle, null, composer13, 432, 121);
                } else {
                    composer13.T();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                int i14 = intValue14 & 17;
                if (composer14.Q(i14 & 1, i14 != 16)) {
                    ResultKt.f(null, EmojiCompatCallback.title, EmojiCompatCallback.subtitle, null, composer14, 432, 121);
                } else {
                    composer14.T();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                int i15 = intValue15 & 17;
                if (composer15.Q(i15 & 1, i15 != 16)) {
                    ResultKt.f(null, TitleContents.title, TitleContents.subtitle, null, composer15, 432, 121);
                } else {
                    composer15.T();
                }
                return unit;
            // Kinds 15 and 16 both read MetadataParser: 15 its title and subtitle, 16 its label
            // alone.
            case 15:
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                int i16 = intValue16 & 17;
                if (composer16.Q(i16 & 1, i16 != 16)) {
                    ResultKt.f(null, MetadataParser.title, MetadataParser.subtitle, null, composer16, 432, 121);
                } else {
                    composer16.T();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                int i17 = intValue17 & 17;
                if (composer17.Q(i17 & 1, i17 != 16)) {
                    ResultKt.f(null, MetadataParser.label, null, null, composer17, 48, 125);
                } else {
                    composer17.T();
                }
                return unit;
            // Kinds 17 to 20 pass pairs from PrimitiveSerialDescriptorFactory, LabelContents,
            // BaseNode, and Preconditions' t and u.
            case 17:
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                int i18 = intValue18 & 17;
                if (composer18.Q(i18 & 1, i18 != 16)) {
                    ResultKt.f(null, PrimitiveSerialDescriptorFactory.title, PrimitiveSerialDescriptorFactory.subtitle, null, composer18, 432, 121);
                } else {
                    composer18.T();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                int i19 = intValue19 & 17;
                if (composer19.Q(i19 & 1, i19 != 16)) {
                    ResultKt.f(null, LabelContents.title, LabelContents.subtitle, null, composer19, 432, 121);
                } else {
                    composer19.T();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                int i20 = intValue20 & 17;
                if (composer20.Q(i20 & 1, i20 != 16)) {
                    ResultKt.f(null, BaseNode.title, BaseNode.subtitle, null, composer20, 432, 121);
                } else {
                    composer20.T();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                int i21 = intValue21 & 17;
                if (composer21.Q(i21 & 1, i21 != 16)) {
                    ResultKt.f(null, Preconditions.t, Preconditions.u, null, composer21, 432, 121);
                } else {
                    composer21.T();
                }
                return unit;
            // Kinds 21 and 22 read Bits: first its title and subtitle, then its label alone.
            case 21:
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                int i22 = intValue22 & 17;
                if (composer22.Q(i22 & 1, i22 != 16)) {
                    ResultKt.f(null, Bits.title, Bits.subtitle, null, composer22, 432, 121);
                } else {
                    composer22.T();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                int i23 = intValue23 & 17;
                if (composer23.Q(i23 & 1, i23 != 16)) {
                    ResultKt.f(null, Bits.label, null, null, composer23, 48, 125);
                } else {
                    composer23.T();
                }
                return unit;
            // Kinds 23 and 24 are the only branches that fill the fourth slot with a trailing
            // value. They pass integers 3504 and 113 instead of the pairs used by the other forms.
            case 23:
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                int i24 = intValue24 & 17;
                if (composer24.Q(i24 & 1, i24 != 16)) {
                    ResultKt.f(null, PathUtils.title, PathUtils.subtitle, PathUtils.trailing, composer24, 3504, 113);
                } else {
                    composer24.T();
                }
                return unit;
            // Kind 24 reads ComposeKt's title, subtitle and trailing values. Kind 25 then passes
            // its label alone.
            case 24:
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                int i25 = intValue25 & 17;
                if (composer25.Q(i25 & 1, i25 != 16)) {
                    ResultKt.f(null, ComposeKt.title, ComposeKt.subtitle, ComposeKt.trailing, composer25, 3504, 113);
                } else {
                    composer25.T();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                int i26 = intValue26 & 17;
                if (composer26.Q(i26 & 1, i26 != 16)) {
                    ResultKt.f(null, ComposeKt.label, null, null, composer26, 48, 125);
                } else {
                    composer26.T();
                }
                return unit;
            // Kinds 26, 27, 28 and the default all read SettingsKeys: label, secondaryLabel, the
            // title pair, and tertiaryLabel.
            case 26:
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                int i27 = intValue27 & 17;
                if (composer27.Q(i27 & 1, i27 != 16)) {
                    ResultKt.f(null, SettingsKeys.label, null, null, composer27, 48, 125);
                } else {
                    composer27.T();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                int i28 = intValue28 & 17;
                if (composer28.Q(i28 & 1, i28 != 16)) {
                    ResultKt.f(null, SettingsKeys.secondaryLabel, null, null, composer28, 48, 125);
                } else {
                    composer28.T();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                int i29 = intValue29 & 17;
                if (composer29.Q(i29 & 1, i29 != 16)) {
                    ResultKt.f(null, SettingsKeys.title, SettingsKeys.subtitle, null, composer29, 432, 121);
                } else {
                    composer29.T();
                }
                return unit;
            // Any kind outside 0 to 28 lands here, so an unexpected byte still reaches ResultKt.f
            // with SettingsKeys.tertiaryLabel instead of throwing.
            default:
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                int i30 = intValue30 & 17;
                if (composer30.Q(i30 & 1, i30 != 16)) {
                    ResultKt.f(null, SettingsKeys.tertiaryLabel, null, null, composer30, 48, 125);
                } else {
                    composer30.T();
                }
                return unit;
        }
    }
}
