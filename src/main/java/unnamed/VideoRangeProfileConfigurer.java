/*
 * Builds codec-profile settings for a device profile from a set of video range types, one lambda
 * object per mode. Modes 0 and 1 set a VIDEO profile for "av1" and "hevc", passing two nested
 * configurers over the same set, one to conditions and one to applyConditions. Modes 2 and 4 add a
 * notEquals condition on VIDEO_RANGE_TYPE, with the value built by oa0.h0 from the set, "|" and a
 * RangeTypeNameMapper (variants 25 and 24). Modes 3 and 5 add an inStringCollection condition
 * listing each type's serial name. Every mode returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.CodecType;
import org.jellyfin.sdk.model.api.ProfileConditionValue;
import org.jellyfin.sdk.model.api.VideoRangeType;
import org.jellyfin.sdk.model.deviceprofile.CodecProfileBuilder;
import org.jellyfin.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class VideoRangeProfileConfigurer implements jp1 {
    public final byte mode;
    /**
     * Insertion order of the set fixes the order of names in both the joined value and the list.
     */
    public final LinkedHashSet rangeTypes;

    public VideoRangeProfileConfigurer(LinkedHashSet rangeTypes, byte mode) {
        this.mode = mode;
        this.rangeTypes = rangeTypes;
    }

    @Override
    public final Object b(Object p) {
        byte mode = this.mode;
        LinkedHashSet rangeTypes = this.rangeTypes;
        Unit unit = vy5.a;
        switch (mode) {
            case 0:
                CodecProfileBuilder av1Builder = (CodecProfileBuilder)p;
                av1Builder.getClass();
                av1Builder.setType(CodecType.VIDEO);
                av1Builder.setCodec("av1");
                // av1 pairs with modes 2 and 3, hevc with 4 and 5; all share this same set.
                av1Builder.conditions(new VideoRangeProfileConfigurer(rangeTypes, (byte)2));
                av1Builder.applyConditions(new VideoRangeProfileConfigurer(rangeTypes, (byte)3));
                return unit;
            case 1:
                CodecProfileBuilder hevcBuilder = (CodecProfileBuilder)p;
                hevcBuilder.getClass();
                hevcBuilder.setType(CodecType.VIDEO);
                hevcBuilder.setCodec("hevc");
                hevcBuilder.conditions(new VideoRangeProfileConfigurer(rangeTypes, (byte)4));
                hevcBuilder.applyConditions(new VideoRangeProfileConfigurer(rangeTypes, (byte)5));
                return unit;
            case 2:
                ProfileConditionsBuilder av1Conditions = (ProfileConditionsBuilder)p;
                av1Conditions.getClass();
                // The value depends on set order, since oa0.h0 receives the set directly with the
                // "|" separator and mapper variant 25.
                av1Conditions.notEquals(ProfileConditionValue.VIDEO_RANGE_TYPE, oa0.h0(rangeTypes, "|", null, null, new RangeTypeNameMapper((byte)25), 30));
                return unit;
            case 3:
                ProfileConditionsBuilder av1Ranges = (ProfileConditionsBuilder)p;
                av1Ranges.getClass();
                ProfileConditionValue av1Value = ProfileConditionValue.VIDEO_RANGE_TYPE;
                // The list is presized from the set through CollectionSizes.sizeOrDefault, with 10
                // as the fallback.
                ArrayList<String> av1Names = new ArrayList<>(CollectionSizes.sizeOrDefault(rangeTypes, 10));
                Iterator av1Iterator = rangeTypes.iterator();

                while(av1Iterator.hasNext()) {
                    Object rangeType = av1Iterator.next();
                    // Each element must be a VideoRangeType; any other object throws
                    // ClassCastException here.
                    av1Names.add(((VideoRangeType)rangeType).getSerialName());
                }

                // An empty set passes an empty list.
                av1Ranges.inStringCollection(av1Value, av1Names);
                return unit;
            case 4:
                ProfileConditionsBuilder hevcConditions = (ProfileConditionsBuilder)p;
                hevcConditions.getClass();
                // Same as mode 2 except for mapper variant 24.
                hevcConditions.notEquals(ProfileConditionValue.VIDEO_RANGE_TYPE, oa0.h0(rangeTypes, "|", null, null, new RangeTypeNameMapper((byte)24), 30));
                return unit;
            // Covers mode 5 and any other value not matched above.
            default:
                ProfileConditionsBuilder hevcRanges = (ProfileConditionsBuilder)p;
                hevcRanges.getClass();
                ProfileConditionValue hevcValue = ProfileConditionValue.VIDEO_RANGE_TYPE;
                ArrayList<String> hevcNames = new ArrayList<>(CollectionSizes.sizeOrDefault(rangeTypes, 10));
                Iterator hevcIterator = rangeTypes.iterator();

                while(hevcIterator.hasNext()) {
                    Object rangeType = hevcIterator.next();
                    hevcNames.add(((VideoRangeType)rangeType).getSerialName());
                }

                hevcRanges.inStringCollection(hevcValue, hevcNames);
                return unit;
        }
    }
}
