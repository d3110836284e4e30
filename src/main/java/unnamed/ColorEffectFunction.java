/*
 * Three-argument composable function that draws one color-editing control, chosen by the mode byte
 * $arity. Modes 0, 5 and 10 pass a whole color choice group to ChoiceSelector.show. The other
 * modes pass k10.f one channel label, its ChannelColors constant and a key result from dp0.s. Each
 * mode reuses or builds a StateUpdater bound to the shared state delegate, tagged with the same
 * mode number. Every branch returns the Unit held in vy5.a.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import kotlin.Unit;

public final class ColorEffectFunction implements ThreeArgFunction {
    /**
     * Mode selector: values 0 to 12 pick their own case, and every other byte value, negatives
     * included, falls to the default branch.
     */
    public final byte $arity;
    /**
     * Passed to composer.f in each branch and bound into each StateUpdater the branch creates.
     */
    public final ad3 $value$delegate;
    /**
     * Passed unchanged as the value argument to ChoiceSelector.show or k10.f in every branch.
     */
    public final long $v;

    public ColorEffectFunction(long v, ad3 valueDelegate, byte b) {
        this.$arity = b;
        this.$v = v;
        this.$value$delegate = valueDelegate;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        od0 composableLambdaImpl;
        // c to c4 are reused across groups: c holds red in modes 1, 6 and 11, and c4 holds alpha
        // in modes 4 and 9.
        long c;
        long c2;
        long c3;
        long c4;
        z83 listItemDefaults = z83.a;
        PairHolder pairHolder = (PairHolder) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Unit unit = vy5.a;
        // Sentinel compared against the object returned by composer.L, whatever its name suggests.
        hu base64Encoder = DefaultHolder.DEFAULT;
        final long j = this.$v;
        final ad3 mutableState = this.$value$delegate;
        switch (this.$arity) {
            case 0:
                // getClass throws NullPointerException on a null first argument, so every branch
                // rejects null before drawing anything.
                pairHolder.getClass();
                // Q gets the low bit and whether bits 0 and 4 differ from bit 4 alone: intValue 16
                // gives false, while 0, 1 or 17 give true.
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    LinkedHashSet linkedHashSet = ColorChoiceSets.FIRST_GROUP;
                    boolean f = composer.f(mutableState);
                    Object obj4 = composer.L();
                    // A new StateUpdater is built and handed to composer.i0 only when f reports
                    // true or L returns the sentinel; otherwise the object from L is reused.
                    if (f || obj4 == base64Encoder) {
                        // The updater's mode byte equals the case number, so mode 0 here, 1 in
                        // case 1, and so on up to 13 in the default branch.
                        obj4 = new StateUpdater(mutableState, (byte) 0);
                        composer.i0(obj4);
                    }
                    // The final 0 and the similar trailing numbers in later calls are passed
                    // through unchanged.
                    ChoiceSelector.show(linkedHashSet, j, (jp1) obj4, composer, 0);
                } else {
                    // When Q returns false only T is called, so no updater is created and nothing
                    // is drawn.
                    composer.T();
                }
                return unit;
            case 1:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    // Modes 1 to 4 take their labels from FirstGroupLabels, in red, green, blue,
                    // alpha order.
                    composableLambdaImpl = FirstGroupLabels.RED_LABEL;
                    c = ChannelColors.RED;
                    boolean f2 = composer.f(mutableState);
                    Object obj5 = composer.L();
                    if (f2 || obj5 == base64Encoder) {
                        obj5 = new StateUpdater(mutableState, (byte) 1);
                        composer.i0(obj5);
                    }
                    // Each channel branch calls k10.f with its label, channel constant, the stored
                    // value, the updater and a dp0.s result keyed by the channel name, here
                    // "custom_red".
                    k10.f(composableLambdaImpl, c, j, (jp1) obj5, dp0.s(listItemDefaults, "custom_red", false, composer, 6), composer, 54);
                } else {
                    composer.T();
                }
                return unit;
            // Same shape as mode 1, with the green label, ChannelColors.GREEN and the
            // "custom_green" key.
            case 2:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    composableLambdaImpl = FirstGroupLabels.GREEN_LABEL;
                    c2 = ChannelColors.GREEN;
                    boolean f3 = composer.f(mutableState);
                    Object obj6 = composer.L();
                    if (f3 || obj6 == base64Encoder) {
                        obj6 = new StateUpdater(mutableState, (byte) 2);
                        composer.i0(obj6);
                    }
                    k10.f(composableLambdaImpl, c2, j, (jp1) obj6, dp0.s(listItemDefaults, "custom_green", false, composer, 6), composer, 54);
                } else {
                    composer.T();
                }
                return unit;
            // Same shape again for blue, with updater mode 3.
            case 3:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    composableLambdaImpl = FirstGroupLabels.BLUE_LABEL;
                    c3 = ChannelColors.BLUE;
                    boolean f4 = composer.f(mutableState);
                    Object obj7 = composer.L();
                    if (f4 || obj7 == base64Encoder) {
                        obj7 = new StateUpdater(mutableState, (byte) 3);
                        composer.i0(obj7);
                    }
                    k10.f(composableLambdaImpl, c3, j, (jp1) obj7, dp0.s(listItemDefaults, "custom_blue", false, composer, 6), composer, 54);
                } else {
                    composer.T();
                }
                return unit;
            // Alpha channel of the first label group, with updater mode 4.
            case 4:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    composableLambdaImpl = FirstGroupLabels.ALPHA_LABEL;
                    c4 = ChannelColors.ALPHA;
                    boolean f5 = composer.f(mutableState);
                    Object obj8 = composer.L();
                    if (f5 || obj8 == base64Encoder) {
                        obj8 = new StateUpdater(mutableState, (byte) 4);
                        composer.i0(obj8);
                    }
                    k10.f(composableLambdaImpl, c4, j, (jp1) obj8, dp0.s(listItemDefaults, "custom_alpha", false, composer, 6), composer, 54);
                } else {
                    composer.T();
                }
                return unit;
            // Mode 5 mirrors mode 0 but shows SECOND_GROUP, with updater mode 5.
            case 5:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    LinkedHashSet linkedHashSet2 = ColorChoiceSets.SECOND_GROUP;
                    boolean f6 = composer.f(mutableState);
                    Object obj9 = composer.L();
                    if (f6 || obj9 == base64Encoder) {
                        obj9 = new StateUpdater(mutableState, (byte) 5);
                        composer.i0(obj9);
                    }
                    ChoiceSelector.show(linkedHashSet2, j, (jp1) obj9, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            // Modes 6 to 9 repeat the four channel branches using ComposeKt's labels instead of
            // FirstGroupLabels.
            case 6:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    composableLambdaImpl = ComposeKt.RED_LABEL;
                    c = ChannelColors.RED;
                    boolean f7 = composer.f(mutableState);
                    Object obj10 = composer.L();
                    if (f7 || obj10 == base64Encoder) {
                        obj10 = new StateUpdater(mutableState, (byte) 6);
                        composer.i0(obj10);
                    }
                    k10.f(composableLambdaImpl, c, j, (jp1) obj10, dp0.s(listItemDefaults, "custom_red", false, composer, 6), composer, 54);
                } else {
                    composer.T();
                }
                return unit;
            case 7:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    composableLambdaImpl = ComposeKt.GREEN_LABEL;
                    c2 = ChannelColors.GREEN;
                    boolean f8 = composer.f(mutableState);
                    Object obj11 = composer.L();
                    if (f8 || obj11 == base64Encoder) {
                        obj11 = new StateUpdater(mutableState, (byte) 7);
                        composer.i0(obj11);
                    }
                    k10.f(composableLambdaImpl, c2, j, (jp1) obj11, dp0.s(listItemDefaults, "custom_green", false, composer, 6), composer, 54);
                } else {
                    composer.T();
                }
                return unit;
            case 8:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    composableLambdaImpl = ComposeKt.BLUE_LABEL;
                    c3 = ChannelColors.BLUE;
                    boolean f9 = composer.f(mutableState);
                    Object obj12 = composer.L();
                    if (f9 || obj12 == base64Encoder) {
                        obj12 = new StateUpdater(mutableState, (byte) 8);
                        composer.i0(obj12);
                    }
                    k10.f(composableLambdaImpl, c3, j, (jp1) obj12, dp0.s(listItemDefaults, "custom_blue", false, composer, 6), composer, 54);
                } else {
                    composer.T();
                }
                return unit;
            // Alpha channel of the ComposeKt labels, with updater mode 9.
            case 9:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    composableLambdaImpl = ComposeKt.ALPHA_LABEL;
                    c4 = ChannelColors.ALPHA;
                    boolean f10 = composer.f(mutableState);
                    Object obj13 = composer.L();
                    if (f10 || obj13 == base64Encoder) {
                        obj13 = new StateUpdater(mutableState, (byte) 9);
                        composer.i0(obj13);
                    }
                    k10.f(composableLambdaImpl, c4, j, (jp1) obj13, dp0.s(listItemDefaults, "custom_alpha", false, composer, 6), composer, 54);
                } else {
                    composer.T();
                }
                return unit;
            // Mode 10 mirrors modes 0 and 5 with THIRD_GROUP.
            case 10:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    // The cast throws ClassCastException at run time if THIRD_GROUP is not a
                    // Collection.
                    Collection collection = (Collection) ColorChoiceSets.THIRD_GROUP;
                    boolean f11 = composer.f(mutableState);
                    Object obj14 = composer.L();
                    if (f11 || obj14 == base64Encoder) {
                        obj14 = new StateUpdater(mutableState, (byte) 10);
                        composer.i0(obj14);
                    }
                    ChoiceSelector.show(collection, j, (jp1) obj14, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            // Modes 11, 12 and the default branch use ThirdGroupLabels for red, green and blue;
            // this group has no alpha branch.
            case 11:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    composableLambdaImpl = ThirdGroupLabels.RED_LABEL;
                    c = ChannelColors.RED;
                    boolean f12 = composer.f(mutableState);
                    Object obj15 = composer.L();
                    if (f12 || obj15 == base64Encoder) {
                        obj15 = new StateUpdater(mutableState, (byte) 11);
                        composer.i0(obj15);
                    }
                    k10.f(composableLambdaImpl, c, j, (jp1) obj15, dp0.s(listItemDefaults, "custom_red", false, composer, 6), composer, 54);
                } else {
                    composer.T();
                }
                return unit;
            case 12:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    composableLambdaImpl = ThirdGroupLabels.GREEN_LABEL;
                    c2 = ChannelColors.GREEN;
                    boolean f13 = composer.f(mutableState);
                    Object obj16 = composer.L();
                    if (f13 || obj16 == base64Encoder) {
                        obj16 = new StateUpdater(mutableState, (byte) 12);
                        composer.i0(obj16);
                    }
                    k10.f(composableLambdaImpl, c2, j, (jp1) obj16, dp0.s(listItemDefaults, "custom_green", false, composer, 6), composer, 54);
                } else {
                    composer.T();
                }
                return unit;
            // Any $arity outside 0 to 12 lands here, for example 13 or -1, drawing the third
            // group's blue channel with updater mode 13.
            default:
                pairHolder.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    composableLambdaImpl = ThirdGroupLabels.BLUE_LABEL;
                    c3 = ChannelColors.BLUE;
                    boolean f14 = composer.f(mutableState);
                    Object obj17 = composer.L();
                    if (f14 || obj17 == base64Encoder) {
                        obj17 = new StateUpdater(mutableState, (byte) 13);
                        composer.i0(obj17);
                    }
                    k10.f(composableLambdaImpl, c3, j, (jp1) obj17, dp0.s(listItemDefaults, "custom_blue", false, composer, 6), composer, 54);
                } else {
                    composer.T();
                }
                return unit;
        }
    }
}
