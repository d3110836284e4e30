/*
 * Renders list items for a lazy list. Its arguments are the item scope, an index into items, the
 * Composer and change flags. Each item is a Pair. Kind 0 shows a label with a value, using a
 * Supplier remembered from plain-text ClipData. Kind 1 and every other kind show a row bound to a
 * MutableState through ToggleStateLambda and ActionLambda. Kind 1 uses the key prefix "filter_"
 * and the rest use "indicator_". Each kind keeps its row inside its own replaceable group.
 */
package unnamed;

import android.content.ClipData;

import android.util.Pair;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ProviderInfoComposable implements Function4 {
    public final byte kind;
    public final List items;

    public ProviderInfoComposable(List list, byte b) {
        this.kind = b;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Base64Encoder base64Encoder = DefaultHolder.DEFAULT;
        List list = this.items;
        switch (b) {
            case 0:
                PairHolder pairHolder = (PairHolder) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i3 = intValue2;
                // Bits 2 and 4 record whether the scope changed. When the caller left them at
                // zero, the composer is asked: 4 means changed and 2 means unchanged. Kind 0
                // writes this as !changed ? 2 : 4, which gives the same result.
                if ((intValue2 & 6) == 0) {
                    i3 = intValue2 | (!composer.changed(pairHolder) ? 2 : 4);
                }
                // Bits 16 and 32 do the same for the index: 32 means changed and 16 means
                // unchanged.
                if ((intValue2 & 48) == 0) {
                    i3 |= composer.changedInt(intValue) ? 32 : 16;
                }
                // Since 147 is 128+16+2+1, the body is skipped only when the masked flags equal
                // 146. That requires both inputs reported unchanged (2 and 16), bit 128 set and
                // bit 1 clear.
                if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
                    // A caller index outside items throws IndexOutOfBoundsException.
                    Pair pair = (Pair) list.get(intValue);
                    composer.startReplaceableGroup(-949424436);
                    String label = (String) pair.first;
                    String value = (String) pair.second;
                    // The pair's first element becomes the clip label and its second becomes the
                    // clip text.
                    ClipData clipData = ClipData.newPlainText(label, value);
                    Supplier rememberClipData = SerializationHelper.rememberClipData(clipData, composer);
                    // The item scope is remembered under a key built by LongHasher.concat from the
                    // prefix and the label, so rows with equal labels get the same key.
                    ItemModifier rememberScope = Icon.rememberScope(ListItemDefaults.INSTANCE, LongHasher.concat("license_info_", label), false, composer, 6);
                    OptionPicker.show(rememberClipData, ComposableLambdas.composableLambda(1066085020, new LabelledContentLambda(label, (byte) 1), composer), rememberScope, false, null, ComposableLambdas.composableLambda(721414998, new LabelledContentLambda(value, (byte) 2), composer), null, null, composer, 12582960, 1912);
                    // Every startReplaceableGroup on the executed path is closed here. The skip
                    // path opens no group.
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                PairHolder pairHolder2 = (PairHolder) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i4 = intValue4;
                if ((intValue4 & 6) == 0) {
                    i4 = intValue4 | (composer2.changed(pairHolder2) ? 4 : 2);
                }
                if ((intValue4 & 48) == 0) {
                    i4 |= composer2.changedInt(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
                    Pair pair2 = (Pair) list.get(intValue3);
                    composer2.startReplaceableGroup(-33815654);
                    MutableState checkbox = (MutableState) pair2.first;
                    String name2 = (String) pair2.second;
                    ItemModifier rememberScope2 = Icon.rememberScope(ListItemDefaults.INSTANCE, LongHasher.concat("filter_", name2), false, composer2, 6);
                    boolean changed2 = composer2.changed(checkbox);
                    Object rememberedValue = composer2.rememberedValue();
                    // ToggleStateLambda is rebuilt only when the checkbox state object changes or
                    // nothing is stored yet, so the same lambda survives recompositions.
                    if (changed2 || rememberedValue == base64Encoder) {
                        rememberedValue = new ToggleStateLambda(checkbox, (byte) 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    OptionPicker.show((Supplier) rememberedValue, ComposableLambdas.composableLambda(-1209847132, new LabelledContentLambda(name2, (byte) 3), composer2), rememberScope2, false, null, null, null, ComposableLambdas.composableLambda(-1021238612, new ActionLambda(checkbox, (byte) 0), composer2), composer2, 805306416, 1528);
                    composer2.endReplaceableGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 lands here. It mirrors kind 1 but uses the
                // "indicator_" key prefix and tag 1 for its lambdas.
                PairHolder pairHolder3 = (PairHolder) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int i5 = intValue6;
                if ((intValue6 & 6) == 0) {
                    i5 = intValue6 | (composer3.changed(pairHolder3) ? 4 : 2);
                }
                if ((intValue6 & 48) == 0) {
                    i5 |= composer3.changedInt(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute(i5 & 1, (i5 & 147) != 146)) {
                    Pair pair3 = (Pair) list.get(intValue5);
                    composer3.startReplaceableGroup(423373911);
                    MutableState mutableState = (MutableState) pair3.first;
                    String name3 = (String) pair3.second;
                    ItemModifier rememberScope3 = Icon.rememberScope(ListItemDefaults.INSTANCE, LongHasher.concat("indicator_", name3), false, composer3, 6);
                    boolean changed3 = composer3.changed(mutableState);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed3 || rememberedValue2 == base64Encoder) {
                        rememberedValue2 = new ToggleStateLambda(mutableState, (byte) 1);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    OptionPicker.show((Supplier) rememberedValue2, ComposableLambdas.composableLambda(-51714492, new LabelledContentLambda(name3, (byte) 4), composer3), rememberScope3, false, null, null, null, ComposableLambdas.composableLambda(136894028, new ActionLambda(mutableState, (byte) 1), composer3), composer3, 805306416, 1528);
                    composer3.endReplaceableGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
