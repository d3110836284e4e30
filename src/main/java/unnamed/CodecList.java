/*
 * Answers codec questions about the device by walking a filtered view of MediaCodecList's codec
 * infos. createCodecSequence stacks two FilterSequence stages: DecoderFilter.INSTANCE first, then
 * a UsableCodecFilter bound to this list. Each query method builds and iterates that sequence
 * afresh. hasCodecForMime stops at the first codec whose supported types match, and
 * supportsProfileLevel stops at the first matching profile and level entry. maxLevelForType scans
 * every codec. allowSoftware is fixed at construction and is read by isCodecUsable.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

/**
 * An object that provides metadata about the media codecs on the device.
 */
public final class CodecList {

    /** A list capturing the metadata about the device's media codecs. */
    public final MediaCodecList codecList;

    /** Whether to list software-only codecs. */
    public final boolean allowSoftware;

    public CodecList(MediaCodecList codecList, boolean allowSoftware)
    {
        this.codecList = codecList;
        this.allowSoftware = allowSoftware;
    }

    /**
     * Returns a filtered sequence of the device's codecs.
     */
    public final FilterSequence createCodecSequence() {
        // Codec infos are fetched again on every call, so each query sees the list as it is now.
        // An empty array is replaced by i91.a instead of being wrapped.
        MediaCodecInfo[] codecInfos = this.codecList.getCodecInfos();
        mt4 infos = codecInfos.length == 0 ?
                i91.a : new ArraySequence(codecInfos, (byte) 0);
        DecoderFilter codecFilter = DecoderFilter.INSTANCE;
        // Each stage wraps the previous sequence, so the decoder filter runs before the usability
        // filter.
        FilterSequence filtered = new FilterSequence(infos, true, codecFilter);
        UsableCodecFilter usableFilter = new UsableCodecFilter(this);
        FilterSequence result = new FilterSequence(filtered, true, usableFilter);
        return result;
    }

    /**
     * Returns true if the codec represented by the codec [info] can be used on this list.
     */
    public static final boolean isCodecUsable(CodecList codecList, MediaCodecInfo codecInfo) {
        // The software-only check runs only on API 29 and above, where
        // MediaCodecInfo.isSoftwareOnly exists; on older devices every codec counts as usable.
        // Example: with allowSoftware false on API 30, a software-only codec gives false.
        if (!codecList.allowSoftware) {
            if (Build.VERSION.SDK_INT >= 29 && codecInfo.isSoftwareOnly()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Determines whether any codec supports the specified [mimeType].
     */
    public final boolean hasCodecForMime(String mimeType) {
        FilterSequence sequence = this.createCodecSequence();
        SequenceIterator iterator = new SequenceIterator(sequence);
        MediaCodecInfo codecInfo = null;
        // The label lets the inner type loop end the outer codec loop at the first match.
        // StringUtil.equals is called with true as its third argument.
        search:
        while (iterator.hasNext()) {
            MediaCodecInfo candidate = (MediaCodecInfo) iterator.next();
            for (String type : candidate.getSupportedTypes()) {
                if (StringUtil.equals(type, mimeType, true)) {
                    codecInfo = candidate;
                    break search;
                }
            }
        }

        // A match is logged with the codec name before true is returned.
        if (codecInfo == null) {
            return false;
        }
        AppLogger logger = AppLogger.instance;
        String name = codecInfo.getName();
        String fmt = "found codec %s for mime %s";
        logger.log(fmt, new Object[]{name, mimeType});
        return true;
    }

    /**
     * Determines whether the device can decode media with the specified [mimeType], [profile]
     * and at least the given [level].
     */
    public final boolean supportsProfileLevel(int profile, int level, String mimeType) {
        FilterSequence sequence = this.createCodecSequence();
        SequenceIterator iterator = new SequenceIterator(sequence);
        boolean result2;
        do {
            if (!iterator.hasNext()) {
                result2 = false;
                break;
            }
            MediaCodecInfo codecInfo = (MediaCodecInfo) iterator.next();
            MediaCodecInfo.CodecCapabilities cap = null;
            try {
                // getCapabilitiesForType throws IllegalArgumentException for a type the codec does
                // not handle; that codec is then skipped.
                cap = codecInfo.getCapabilitiesForType(mimeType);
            } catch (IllegalArgumentException e) {}
            if (cap != null) {
                MediaCodecInfo.CodecProfileLevel[] profileLevels = cap.profileLevels;
                int length = profileLevels.length;
                for (int i = 0; i < length; ++i) {
                    MediaCodecInfo.CodecProfileLevel profileLevel = profileLevels[i];
                    // An entry matches when its profile equals the request and its level is at
                    // least the requested one. For video/3gpp, an entry with level 16 matches only
                    // a requested level of 16 or of at most 1. Example: requesting 8 against that
                    // entry fails, while requesting 16 or 1 succeeds.
                    if (profileLevel.profile == profile
                        && ((!mimeType.equalsIgnoreCase("video/3gpp") || profileLevel.level == level
                            || profileLevel.level != 16 || level <= 1)
                            && profileLevel.level >= level   )) {
                        result2 = true;
                        return result2;
                    }
                }
            }
        }
        while (true);
        return result2;
    }

    /**
     * Returns the highest level that any listed codec reports for profileId under mimeType, or 0
     * when none does. Example: entries with levels 256 and 1024 for the profile return 1024.
     */
    public final int maxLevelForType(String mimeType, int profileId) {
        FilterSequence fg = this.createCodecSequence();
        SequenceIterator eg = new SequenceIterator(fg);
        int maxVal = 0;
        while (eg.hasNext()) {
            MediaCodecInfo codecInfo = (MediaCodecInfo) eg.next();
            MediaCodecInfo.CodecCapabilities cap = null;
            try {
                cap = codecInfo.getCapabilitiesForType(mimeType);
            } catch (IllegalArgumentException e) {}
            if (cap == null) {
                continue;
            }
            MediaCodecInfo.CodecProfileLevel[] profileLevels = cap.profileLevels;
            for (MediaCodecInfo.CodecProfileLevel level : profileLevels) {
                if (level.profile == profileId) {
                    maxVal = Math.max(maxVal, level.level);
                }
            }
        }
        return maxVal;
    }
}
