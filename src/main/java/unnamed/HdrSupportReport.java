/*
 * Appends a report of HDR decoding support to a report builder. It first builds an ordered map
 * from codec name to a map of HDR format to a yes/no answer from the codec list. It then prints
 * each codec as a heading followed by one line per format, and supportsDolbyVision adds a pass
 * over every codec the list yields.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;

/**
 * The crash report's codec section: for AV1 and HEVC, whether the device's decoders take each HDR
 * format (CodecCapabilityDumper's variant 0, which hands on here). The files asked an AV1 catalog
 * and HEVC capabilities (DeviceCodecSupport, whose lazy parts are in no file) the same questions
 * that the program's CodecList answers, so they are CodecList's: supportsMime is hasCodecForMime,
 * supportsProfile supportsProfileLevel.
 */
public final class HdrSupportReport implements Consumer {
    public final CodecList codecs;

    public HdrSupportReport(CodecList codecs) {
        this.codecs = codecs;
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The argument must be a ReportBuilder; anything else throws ClassCastException.
        ReportBuilder output = (ReportBuilder) obj;
        // getClass() throws NullPointerException if obj is null.
        output.getClass();
        // LinkedHashMap keeps insertion order, so AV1 always prints before HEVC, and each codec
        // lists its formats in the order they are put, starting with Dolby Vision.
        Map builder = new LinkedHashMap();
        // The AV1 section exists only when the av01 MIME type is supported.
        boolean hasAv1 = codecs.hasCodecForMime("video/av01");
        HdrType hdrType3 = HdrType.HDR10_PLUS;
        HdrType hdrType2 = HdrType.HDR10;
        HdrType hdrType = HdrType.DOLBY_VISION;
        if (hasAv1) {
            Map av1 = new LinkedHashMap();
            // Below SDK 24, Dolby Vision is always reported as false.
            av1.put(hdrType, Boolean.valueOf(Build.VERSION.SDK_INT >= 24 && codecs.supportsProfileLevel(1024, 1, "video/dolby-vision")));
            // The HDR10 and HDR10+ checks differ only in their first number, 4096 against 8192,
            // and both depend only on the codec list.
            av1.put(hdrType2, Boolean.valueOf(codecs.supportsProfileLevel(4096, 4096, "video/av01")));
            av1.put(hdrType3, Boolean.valueOf(codecs.supportsProfileLevel(8192, 4096, "video/av01")));
            builder.put("av1", av1);
        }
        // Without HEVC support this section is skipped. If AV1 is missing too, nothing
        // is appended.
        if (codecs.hasCodecForMime("video/hevc")) {
            Map hevc = new LinkedHashMap();
            hevc.put(hdrType, Boolean.valueOf(Build.VERSION.SDK_INT >= 24 && codecs.hasCodecForMime("video/dolby-vision")));
            hevc.put(HdrType.DOLBY_VISION_EL, Boolean.valueOf(supportsDolbyVision()));
            // HDR10 needs API 24; HDR10+ needs API 29.
            hevc.put(hdrType2, Boolean.valueOf(Build.VERSION.SDK_INT >= 24 && codecs.supportsProfileLevel(4096, 1024, "video/hevc")));
            hevc.put(hdrType3, Boolean.valueOf(Build.VERSION.SDK_INT >= 29 && codecs.supportsProfileLevel(8192, 1024, "video/hevc")));
            builder.put("hevc", hevc);
        }
        // Each codec prints as a bold uppercase header, then one "  - label:
        // true/false" line per HDR type, then a blank line.
        for (Map.Entry entry : (Iterable<Map.Entry>) builder.entrySet()) {
            String str = (String) entry.getKey();
            Map map = (Map) entry.getValue();
            // Locale.ROOT keeps the header independent of the device language.
            String upperName = str.toUpperCase(Locale.ROOT);
            // On SDK 29, for a device whose HEVC decoders take HDR10 but not HDR10+, this prints
            // "**HEVC**", then lines such as "  - HDR10: true" and "  - HDR10+: false", then a
            // blank line.
            output.append("**" + upperName + "**");
            output.append('\n');
            for (Map.Entry entry2 : (Iterable<Map.Entry>) map.entrySet()) {
                output.append("  - " + ((HdrType) entry2.getKey()).label + ": " + entry2.getValue());
                output.append('\n');
            }
            output.append('\n');
        }
        return unit;
    }

    /**
     * Dolby Vision with its enhancement layer (DeviceCodecSupport.supportsDolbyVision): API 24, the
     * profile, and an HEVC decoder that allows more than one instance.
     */
    public final boolean supportsDolbyVision() {
        // The SDK gate also keeps getMaxSupportedInstances, which needs API 23, from running on
        // older devices.
        if (Build.VERSION.SDK_INT < 24 || !codecs.supportsProfileLevel(128, 1, "video/dolby-vision")) {
            return false;
        }
        SequenceIterator iterator = new SequenceIterator(codecs.createCodecSequence());
        while (iterator.hasNext()) {
            MediaCodecInfo next = (MediaCodecInfo) iterator.next();
            MediaCodecInfo.CodecCapabilities capabilities = null;
            try {
                // getCapabilitiesForType throws IllegalArgumentException for a codec that lacks
                // the type, and that codec is then skipped.
                capabilities = next.getCapabilitiesForType("video/hevc");
            } catch (IllegalArgumentException ignored) {
            }
            // The first HEVC codec that allows two or more instances returns true; if none does,
            // the loop ends and the method returns false.
            if (capabilities != null && capabilities.getMaxSupportedInstances() > 1) {
                return true;
            }
        }
        return false;
    }
}
