/*
 * Shows one fixed string resource as a Text element, chosen by the type byte given at
 * construction. invoke takes a Composer and an Integer change mask. For each type it asks the
 * composer whether to compose, then either looks up a string through ComposeHelpers and passes it
 * to TextKt.Text, or calls skipGroup. Some types upper-case the string with Locale.ROOT before
 * showing it. The result is Kotlin's Unit, so any instance fits wherever a two-argument Function2
 * returning Unit is expected.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves every variant: the type byte alone decides which resource is shown and whether
 * it is upper-cased, so adding a variant means adding a case here and building an instance with
 * the new byte.
 */
public final class ResourceTextContent implements Function2 {
    /**
     * Read on every invoke and fixed after construction. Values 0 to 28 map to explicit cases; any
     * other value, negatives included, falls to the default branch.
     */
    public final byte type;

    public ResourceTextContent(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.type) {
            // Type 0 shows its resource unchanged. The same steps repeat in every case below:
            // check whether to compose, then emit Text or skip.
            case 0: {
                Composer composer = (Composer) composerObject;
                // shouldCompose gets the low bit of changed and a flag that is true unless the low
                // two bits equal 2. Changed 2 gives (0, false); changed 3 gives (1, true); changed
                // 6 gives (0, false), since 6 & 3 is 2.
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    // Only the text and the composer vary between cases; every other argument is
                    // the same default null, 0, 0L or false, followed by the same trailing
                    // constant in all branches.
                    TextKt.Text(ComposeHelpers.getStringResource(2131886881, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    // When shouldCompose is false, no string is looked up and no Text is emitted;
                    // the composer skips this group instead.
                    composer.skipGroup();
                    break;
                }
            }
            // Type 1 shows its own resource unchanged, following the same compose-or-skip pattern
            // as type 0.
            case 1: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886959, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 2 uses the same resource as type 5, so the two types show identical text.
            case 2: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886960, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 3 shows its resource without any case change.
            case 3: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886857, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 4 shows its resource without any case change, using the default text arguments.
            case 4: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886858, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 5 repeats type 2 exactly, so changing the resource in one case and not the
            // other makes the two diverge.
            case 5: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886960, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 6 is the first variant that upper-cases its text before showing it.
            case 6: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    // With Locale.ROOT the upper-casing does not depend on the device locale, so
                    // the result does not follow locale-specific rules such as Turkish dotted i.
                    // The lookup happens only on the compose path, never when the group is
                    // skipped.
                    String upperCase = ComposeHelpers.getStringResource(2131886880, composer).toUpperCase(Locale.ROOT);
                    TextKt.Text(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 7 shows its resource unchanged.
            case 7: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886167, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 8 shows its resource unchanged.
            case 8: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886131, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 9 shows its resource unchanged.
            case 9: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886166, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 10 upper-cases the same resource that type 11 shows as stored, so the two
            // differ only in letter case.
            case 10: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    // The resource string is converted before it is passed to Text.
                    String upperCase = ComposeHelpers.getStringResource(2131886888, composer).toUpperCase(Locale.ROOT);
                    TextKt.Text(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 11 is the plain-case partner of type 10.
            case 11: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886888, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 12 is identical to type 17: the same resource, upper-cased with Locale.ROOT.
            case 12: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    String upperCase = ComposeHelpers.getStringResource(2131886832, composer).toUpperCase(Locale.ROOT);
                    TextKt.Text(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 13 shows its resource unchanged.
            case 13: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886889, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 14 shows its resource unchanged.
            case 14: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886834, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 15 upper-cases a resource; types 20 and 24 do exactly the same, so all three
            // show identical text.
            case 15: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    String upperCase = ComposeHelpers.getStringResource(2131886831, composer).toUpperCase(Locale.ROOT);
                    TextKt.Text(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 16 shows its resource unchanged.
            case 16: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886823, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 17 repeats type 12; changing either one alone makes them differ.
            case 17: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    String upperCase = ComposeHelpers.getStringResource(2131886832, composer).toUpperCase(Locale.ROOT);
                    TextKt.Text(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 18 upper-cases the resource that type 19 shows in its stored case.
            case 18: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    String upperCase = ComposeHelpers.getStringResource(2131886835, composer).toUpperCase(Locale.ROOT);
                    TextKt.Text(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 19 is the plain-case partner of type 18.
            case 19: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886835, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 20 repeats type 15's upper-cased text.
            case 20: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    String upperCase = ComposeHelpers.getStringResource(2131886831, composer).toUpperCase(Locale.ROOT);
                    TextKt.Text(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 21 shows the same resource as type 27, without case change.
            case 21: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886827, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 22 upper-cases the resource that type 23 shows unchanged.
            case 22: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    String upperCase = ComposeHelpers.getStringResource(2131886836, composer).toUpperCase(Locale.ROOT);
                    TextKt.Text(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 23 is the plain-case partner of type 22.
            case 23: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886836, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 24 is the third case showing type 15's upper-cased text.
            case 24: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    String upperCase = ComposeHelpers.getStringResource(2131886831, composer).toUpperCase(Locale.ROOT);
                    TextKt.Text(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 25 shows its resource unchanged.
            case 25: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886824, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 26 shows its resource unchanged.
            case 26: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886825, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 27 repeats type 21 exactly.
            case 27: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886827, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Type 28 is the last explicit case and shows its resource unchanged.
            case 28: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886830, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Catches every type byte outside 0 to 28, including negative values, so an unexpected
            // selector still shows this resource and does not fail.
            default: {
                Composer composer = (Composer) composerObject;
                if (composer.shouldCompose(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    TextKt.Text(ComposeHelpers.getStringResource(2131886829, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
        }
        // Unit is returned whether Text was emitted or the group was skipped, so callers cannot
        // tell which path ran from the return value.
        return Unit.INSTANCE;
    }
}
