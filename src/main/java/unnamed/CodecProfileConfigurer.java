/*
 * Fills Jellyfin device-profile builders with video codec rules, and the kind byte chooses which
 * step an instance performs. Kinds 0 and 1 and every other value (the default branch) set a
 * CodecProfileBuilder to VIDEO with codec h264, hevc or av1. Each then hands conditions a new
 * configurer of kind 3, 2 or 4, which fills the matching ProfileConditionsBuilder. The supported
 * and is10Bit flags are copied unchanged into that nested configurer, so one outer instance
 * decides both the codec and which video profiles it accepts.
 */
package unnamed;

import org.jellyfin.sdk.model.api.CodecType;
import org.jellyfin.sdk.model.api.ProfileConditionValue;
import org.jellyfin.sdk.model.deviceprofile.CodecProfileBuilder;
import org.jellyfin.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class CodecProfileConfigurer implements jp1 {

    /**
     * Chooses the branch in b. 0 is H.264, 1 is HEVC, and 2 to 4 are the condition steps. Every
     * other value, such as 5 or -1, falls to the AV1 branch.
     */
    public final byte kind;
    /**
     * When false, each condition step pins the video profile to "none" instead of allowing
     * profiles.
     */
    public final boolean supported;
    /**
     * Adds the 10-bit profile name to the H.264 and HEVC lists and widens the AV1 condition to
     * every profile but "none".
     */
    public final boolean is10Bit;

    public CodecProfileConfigurer(boolean supported, boolean is10Bit, byte kind) {
        this.kind = kind;
        this.supported = supported;
        this.is10Bit = is10Bit;
    }

    @Override
    public final Object b(Object arg) {

        switch (kind) {
            case 0:
                // H.264 codec profile
                CodecProfileBuilder h264Builder = (CodecProfileBuilder) arg;
                // Dereferences the argument, so a null builder fails here with a
                // NullPointerException before any setter runs.
                h264Builder.getClass();
                h264Builder.setType(CodecType.VIDEO);
                h264Builder.setCodec("h264");
                // The nested kind 3 configurer receives the ProfileConditionsBuilder for this
                // codec profile.
                h264Builder.conditions(
                        new CodecProfileConfigurer(this.supported, this.is10Bit, (byte) 3)
                );
                return vy5.a;
            case 1:
                // HEVC codec profile
                CodecProfileBuilder codecProfileBuilder = (CodecProfileBuilder) arg;
                codecProfileBuilder.getClass();
                codecProfileBuilder.setType(CodecType.VIDEO);
                codecProfileBuilder.setCodec("hevc");
                codecProfileBuilder.conditions(
                        new CodecProfileConfigurer(this.supported, this.is10Bit, (byte) 2)
                );
                return vy5.a;
            case 2:
                ProfileConditionsBuilder hevcConditions = (ProfileConditionsBuilder) arg;
                hevcConditions.getClass();

                // HEVC profile conditions
                if (!this.supported) {
                    hevcConditions.equals(ProfileConditionValue.VIDEO_PROFILE, "none");
                } else {
                    // The second array slot is "main 10" only when is10Bit is true and null
                    // otherwise. The array goes through wi.S0 before it becomes the allowed
                    // profile collection.
                    hevcConditions.inStringCollection(
                            ProfileConditionValue.VIDEO_PROFILE,
                            wi.S0(
                                    new String[]{
                                            "main",
                                            this.is10Bit ? "main 10" : null
                                    }
                            )
                    );
                }
                return vy5.a;
            case 3:
                ProfileConditionsBuilder h264Conditions = (ProfileConditionsBuilder) arg;
                h264Conditions.getClass();

                // H.264 profile conditions
                if (!this.supported) {
                    h264Conditions.equals(ProfileConditionValue.VIDEO_PROFILE, "none");
                } else {
                    // Same shape as the HEVC list: four fixed H.264 profiles, and "high 10" in the
                    // fifth slot only when is10Bit is true.
                    h264Conditions.inStringCollection(
                            ProfileConditionValue.VIDEO_PROFILE,
                            wi.S0(
                                    new String[]{
                                            "high","main",
                                            "baseline",
                                            "constrained baseline",
                                            this.is10Bit ? "high 10" : null
                                    }
                            )
                    );
                }

                return vy5.a;
            case 4:
                ProfileConditionsBuilder av1Conditions = (ProfileConditionsBuilder) arg;
                av1Conditions.getClass();

                // AV1 profile conditions
                if (!this.supported) {
                    av1Conditions.equals(ProfileConditionValue.VIDEO_PROFILE, "none");
                } else if (!this.is10Bit) {
                    av1Conditions.notEquals(ProfileConditionValue.VIDEO_PROFILE, "main 10");
                } else {
                    // Supported and 10-bit: the only excluded value is "none".
                    av1Conditions.notEquals(ProfileConditionValue.VIDEO_PROFILE, "none");
                }
                return vy5.a;
            default:
                // AV1 codec profile
                CodecProfileBuilder av1Builder = (CodecProfileBuilder) arg;
                av1Builder.getClass();
                av1Builder.setType(CodecType.VIDEO);
                av1Builder.setCodec("av1");
                av1Builder.conditions(
                        new CodecProfileConfigurer(this.supported, this.is10Bit, (byte) 4)
                );
                return vy5.a;
        }
    }
}
