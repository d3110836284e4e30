/*
 * Dispatches on a byte fixed at construction to one of many composable screen bodies. It acts as a
 * three-argument lambda that receives a RouteEntry, a Composer and an int of change bits. Branches
 * that need route arguments first record whether the RouteEntry changed, then either skip the
 * group or parse arguments from the entry's map and call the screen. The other branches use only
 * the Composer and the bits. Every branch returns Unit.INSTANCE, and a required argument that is
 * missing or fails to parse makes the call throw.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.MediaSegmentType;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

public final class SwitchingComposableLambda implements ThreeArgFunction {
    /**
     * Chooses the branch taken in invoke; any value outside 0 to 28, including negative bytes,
     * falls to the default branch.
     */
    public final byte variant;

    public SwitchingComposableLambda(byte variant) {
        this.variant = variant;
    }

    /**
     * obj is cast to RouteEntry only in branches 0, 1, 2, 4, 20 and 22, where a different type
     * throws ClassCastException; obj3 must be an Integer in every branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                RouteEntry scope = (RouteEntry) obj;
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;
                // The map is fetched here, but its values are parsed only after the skip check, so
                // a skipped call never parses them.
                Map parsed = scope.arguments;

                // dirty bits: 4 = scope changed, 2 = scope unchanged
                if ((dirty & 6) == 0) {
                    // The scope is compared only when neither bit 2 nor bit 4 is set, and bit 8
                    // selects changedInstance over changed. For example, dirty 8 asks
                    // changedInstance and becomes 12 if a change is reported, or 10 if not.
                    dirty |= ((dirty & 8) == 0 ? s.changed(scope) : s.changedInstance(scope)) ? 4 : 2;
                }

                // The flag is false only when bits 16 and 2 are set and bit 1 is clear. Dirty 18
                // gives 18 & 19 = 18, so false, while 20 gives 16, so true; skipToGroupEnd runs
                // whenever shouldExecute returns false.
                if (!s.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                    s.skipToGroupEnd();
                } else {
                    String argument = (String) parsed.get("itemId");
                    // A missing itemId, or one that toUUIDOrNull cannot parse, leaves null, so
                    // requireNonNull throws NullPointerException instead of opening the screen
                    // with no id.
                    UUID parsedUUID = argument != null ? UUIDSerializerKt.toUUIDOrNull(argument) : null;
                    Objects.requireNonNull(parsedUUID);

                    argument = (String) parsed.get("displayPreferencesId");
                    // displayPreferencesId is passed through unparsed; it only has to be present
                    // as a String.
                    Objects.requireNonNull(argument);

                    Route0Screens.Route0Screen(parsedUUID, argument, s, 0);
                }

                // Unit.INSTANCE is returned whether the screen ran or the group was skipped.
                return Unit.INSTANCE;
            }
            // Same steps as branch 0, reading the same two arguments; only the screen drawn,
            // Route1Screen, differs.
            case 1: {
                RouteEntry scope = (RouteEntry) obj;
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;
                Map parsed = scope.arguments;

                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? s.changed(scope) : s.changedInstance(scope)) ? 4 : 2;
                }

                if (!s.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                    s.skipToGroupEnd();
                } else {
                    String argument = (String) parsed.get("itemId");
                    UUID parsedUUID = argument != null ? UUIDSerializerKt.toUUIDOrNull(argument) : null;
                    Objects.requireNonNull(parsedUUID);

                    argument = (String) parsed.get("displayPreferencesId");
                    Objects.requireNonNull(argument);

                    Route1Screens.Route1Screen(parsedUUID, argument, s, 0);
                }

                return Unit.INSTANCE;
            }
            // Same argument handling as branches 0 and 1 with Route2Screen as the callee, so a
            // change to the itemId or displayPreferencesId rules has to be made in all three
            // branches.
            case 2: {
                RouteEntry scope = (RouteEntry) obj;
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;
                Map parsed = scope.arguments;

                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? s.changed(scope) : s.changedInstance(scope)) ? 4 : 2;
                }

                if (!s.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                    s.skipToGroupEnd();
                } else {
                    String argument = (String) parsed.get("itemId");
                    UUID parsedUUID = argument != null ? UUIDSerializerKt.toUUIDOrNull(argument) : null;
                    Objects.requireNonNull(parsedUUID);

                    argument = (String) parsed.get("displayPreferencesId");
                    Objects.requireNonNull(argument);

                    Route2Screens.Route2Screen(parsedUUID, argument, s, 0);
                }

                return Unit.INSTANCE;
            }
            // Reads no route arguments and ignores obj, so no scope comparison is made and bit 2
            // plays no part. The flag (dirty & 17) != 16 is false only when bit 16 is set and bit
            // 1 is clear: 16 gives false, while 17 or 0 gives true.
            case 3: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route3Screens.Route3Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                RouteEntry scope = (RouteEntry) obj;
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? s.changed(scope) : s.changedInstance(scope)) ? 4 : 2;
                }

                boolean shouldExecute = s.shouldExecute(dirty & 1, (dirty & 19) != 18);
                if (!shouldExecute) {
                    s.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // index goes through Integer.parseInt, so a non-numeric value throws
                    // NumberFormatException, while a missing key leaves null and fails
                    // requireNonNull.
                    String argument = (String) scope.arguments.get("index");
                    Integer index = argument != null ? Integer.parseInt(argument) : null;
                    Objects.requireNonNull(index);
                    Route4Screens.Route4Screen(index, s, 0);
                    return Unit.INSTANCE;
                }
            }
            // Argument-free like branch 3; draws Route5Screen.
            case 5: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route5Screens.Route5Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route6Screen, on the same class whose DefaultRouteScreen serves unmatched
            // variants.
            case 6: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route6Screens.Route6Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route7Screen; branch 24 calls a different screen on the same class.
            case 7: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route7Screens.Route7Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route8Screen with no route arguments.
            case 8: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route8Screens.Route8Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route9Screen with no route arguments.
            case 9: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route9Screens.Route9Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Unlike the other argument-free branches, this one passes true as the first argument
            // and 6 instead of 0 as the last.
            case 10: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route10Screens.Route10Screen(true, s, 6);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route11Screen with no route arguments.
            case 11: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route11Screens.Route11Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Calls Route12Screen, which is declared on Route2Screens rather than on a class of
            // its own.
            case 12: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route2Screens.Route12Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route13Screen with no route arguments.
            case 13: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route13Screens.Route13Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Calls Route14Screen on Route4Screens; unlike branch 4, it needs no index.
            case 14: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route4Screens.Route14Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Calls Route15Screen on Route3Screens.
            case 15: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route3Screens.Route15Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route16Screen with no route arguments.
            case 16: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route16Screens.Route16Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Calls Route17Screen on Route0Screens without the item arguments that branch 0
            // requires.
            case 17: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route0Screens.Route17Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route18Screen with no route arguments.
            case 18: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route18Screens.Route18Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route19Screen with no route arguments.
            case 19: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route19Screens.Route19Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 20: {
                RouteEntry scope = (RouteEntry) obj;
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? s.changed(scope) : s.changedInstance(scope)) ? 4 : 2;
                }

                if (!s.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                    s.skipToGroupEnd();
                } else {
                    // segmentType is matched by name through fromNameOrNull, so an unknown or
                    // missing name becomes null and requireNonNull throws NullPointerException.
                    String argument = (String) scope.arguments.get("segmentType");
                    MediaSegmentType segmentType = argument != null ? MediaSegmentType.Companion.fromNameOrNull(argument) : null;
                    Objects.requireNonNull(segmentType);

                    Route20Screens.Route20Screen(segmentType, s, 0);
                }

                return Unit.INSTANCE;
            }
            // Draws Route21Screen with no route arguments.
            case 21: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route21Screens.Route21Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 22: {
                RouteEntry scope = (RouteEntry) obj;
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? s.changed(scope) : s.changedInstance(scope)) ? 4 : 2;
                }

                if (!s.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                    s.skipToGroupEnd();
                } else {
                    // Only serverId is read here, and it must parse as a UUID or requireNonNull
                    // throws.
                    String argument = (String) scope.arguments.get("serverId");
                    UUID parsedUUID = argument != null ? UUIDSerializerKt.toUUIDOrNull(argument) : null;
                    Objects.requireNonNull(parsedUUID);

                    Route22Screens.Route22Screen(parsedUUID, s, 0);
                }

                return Unit.INSTANCE;
            }
            // Draws Route23Screen with no route arguments.
            case 23: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route23Screens.Route23Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Calls Route24Screen on Route7Screens.
            case 24: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route7Screens.Route24Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Calls Route25Screen on Route1Screens, needing none of branch 1's arguments.
            case 25: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route1Screens.Route25Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route26Screen with no route arguments.
            case 26: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route26Screens.Route26Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route27Screen with no route arguments.
            case 27: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route27Screens.Route27Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Draws Route28Screen, the last explicit variant.
            case 28: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route28Screens.Route28Screen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Reached for every variant other than 0 to 28; draws Route6Screens.DefaultRouteScreen
            // with the same bit check as the argument-free branches.
            default: {
                Composer s = (Composer) obj2;
                int dirty = (Integer) obj3;

                if (s.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    Route6Screens.DefaultRouteScreen(0, s);
                } else {
                    s.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
