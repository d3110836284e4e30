/*
 * One builder-callback class whose kind byte selects what b does with the builder it is given.
 * Outer kinds 3, 4, 9 and 10 set a video codec profile's type and codec name. They then hand that
 * builder a nested instance, carrying the same value, for its conditions, plus an apply-conditions
 * callback. Condition kinds 5 to 8 add one rule: the video level must be at most value. So kind 3
 * with value 41 describes an h264 profile whose nested condition caps the level at 41. Any kind
 * outside 3 to 10 throws.
 */
package unnamed;

import org.jellyfin.sdk.model.api.CodecType;
import org.jellyfin.sdk.model.api.ProfileConditionValue;
import org.jellyfin.sdk.model.deviceprofile.CodecProfileBuilder;
import org.jellyfin.sdk.model.deviceprofile.ProfileConditionsBuilder;

/**
 * ProfileTask's kinds 3 to 10, moved here unchanged: the h264 (3, 4) and hevc (9, 10) codec
 * profiles whose condition (kinds 5 to 8) caps the video level at value, the level that the
 * user's AVC or HEVC level setting names (PlaybackDefinitions.DeviceProfileSupplier). The merged
 * file's cases hand on to it; its apply conditions are CodecLevelApplyConditions.
 */
public final class CodecLevelProfile implements jp1 {
    /**
     * Fixed at construction; it decides which branch every call to b takes.
     */
    public final byte kind;

    /**
     * Read directly only by kinds 5 to 8; the outer kinds copy it unchanged into the nested
     * instance.
     */
    public final int value;

    /**
     * Arguments come value first and kind second, the reverse of the field order.
     */
    public CodecLevelProfile(int i, byte b) {
        this.kind = b;
        this.value = i;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
                case 3:
                    // Kinds 3 and 4 build an h264 video profile and kinds 9 and 10 an hevc one.
                    // Each nests a CodecLevelProfile with the same value to add the level condition.
                    CodecProfileBuilder codecProfile = (CodecProfileBuilder) obj;
                    // getClass() acts as a null check: a null builder throws NullPointerException
                    // here.
                    codecProfile.getClass();
                    codecProfile.setType(CodecType.VIDEO);
                    codecProfile.setCodec("h264");
                    // Kind 3 nests 8, 4 nests 7, 9 nests 6 and 10 nests 5. The four condition
                    // kinds behave identically.
                    codecProfile.conditions(new CodecLevelProfile(this.value, (byte) 8));
                    // Each builder branch pairs with its own CodecLevelApplyConditions byte; keep that pairing
                    // when adding cases.
                    codecProfile.applyConditions(new CodecLevelApplyConditions((byte) 23));
                    // Every branch returns this same value, so callers get nothing back that
                    // depends on the kind.
                    return vy5.a;
                case 4:
                    CodecProfileBuilder codecProfile2 = (CodecProfileBuilder) obj;
                    codecProfile2.getClass();
                    // The same as kind 3 except for the nested condition kind (7) and the
                    // apply-conditions byte (22).
                    codecProfile2.setType(CodecType.VIDEO);
                    codecProfile2.setCodec("h264");
                    codecProfile2.conditions(new CodecLevelProfile(this.value, (byte) 7));
                    codecProfile2.applyConditions(new CodecLevelApplyConditions((byte) 22));
                    return vy5.a;
                case 5:
                    ProfileConditionsBuilder conditions = (ProfileConditionsBuilder) obj;
                    conditions.getClass();
                    ProfileConditionValue property = ProfileConditionValue.VIDEO_LEVEL;
                    // The video level must be at most value; value 51 allows any level up to 51.
                    conditions.lowerThanOrEquals(property, Integer.valueOf(this.value));
                    return vy5.a;
                case 6:
                    // Kinds 6 to 8 repeat kind 5 line for line, so changing the rule means
                    // changing all four.
                    ProfileConditionsBuilder conditions2 = (ProfileConditionsBuilder) obj;
                    conditions2.getClass();
                    ProfileConditionValue property2 = ProfileConditionValue.VIDEO_LEVEL;
                    conditions2.lowerThanOrEquals(property2, Integer.valueOf(this.value));
                    return vy5.a;
                case 7:
                    ProfileConditionsBuilder conditions3 = (ProfileConditionsBuilder) obj;
                    conditions3.getClass();
                    ProfileConditionValue property3 = ProfileConditionValue.VIDEO_LEVEL;
                    conditions3.lowerThanOrEquals(property3, Integer.valueOf(this.value));
                    return vy5.a;
                case 8:
                    ProfileConditionsBuilder conditions4 = (ProfileConditionsBuilder) obj;
                    conditions4.getClass();
                    ProfileConditionValue property4 = ProfileConditionValue.VIDEO_LEVEL;
                    conditions4.lowerThanOrEquals(property4, Integer.valueOf(this.value));
                    return vy5.a;
                case 9:
                    CodecProfileBuilder codecProfile3 = (CodecProfileBuilder) obj;
                    codecProfile3.getClass();
                    // Same shape as kinds 3 and 4 with hevc as the codec; 9 and 10 differ only in
                    // the nested kind and the apply byte.
                    codecProfile3.setType(CodecType.VIDEO);
                    codecProfile3.setCodec("hevc");
                    codecProfile3.conditions(new CodecLevelProfile(this.value, (byte) 6));
                    codecProfile3.applyConditions(new CodecLevelApplyConditions((byte) 19));
                    return vy5.a;
                case 10:
                    CodecProfileBuilder codecProfile4 = (CodecProfileBuilder) obj;
                    codecProfile4.getClass();
                    codecProfile4.setType(CodecType.VIDEO);
                    codecProfile4.setCodec("hevc");
                    codecProfile4.conditions(new CodecLevelProfile(this.value, (byte) 5));
                    codecProfile4.applyConditions(new CodecLevelApplyConditions((byte) 16));
                    return vy5.a;
                default:
                    // Reached for kinds 0 to 2, kinds above 10 and any negative byte; kind 11, for
                    // example, gives "No codec level profile of kind 11".
                    throw new UnsupportedOperationException("No codec level profile of kind " + this.kind);
        }
    }
}
