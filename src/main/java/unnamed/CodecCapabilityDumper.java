package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * The variant picks the behaviour. 0 writes an HDR support report into a ReportBuilder. 1 and 2
 * add a leading item and a settings section to a list scope.
 */
public final class CodecCapabilityDumper implements Consumer {
    public final byte variant;
    public final PlayerHolder2 playerHolder2;

    public CodecCapabilityDumper(PlayerHolder2 playerHolder2, byte variant) {
        this.variant = variant;
        this.playerHolder2 = playerHolder2;
    }

    @Override
    public final Object apply(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        PlayerHolder2 playerHolder2 = this.playerHolder2;
        switch (variant) {
            case 0:
                {
                    ReportBuilder output = (ReportBuilder) obj;
                    // getClass() throws NullPointerException if obj is null.
                    output.getClass();
                    DeviceCodecSupport mediaSerializersModule = new DeviceCodecSupport(((Boolean) playerHolder2.get(PlayerHolder2.CODEC_SETTING)).booleanValue());
                    ImmutableMapBuilder builder = new ImmutableMapBuilder();
                    LazyValue codecInfoValue = (LazyValue) mediaSerializersModule.defaultDeserializers;
                    // The AV1 section exists only when the av01 MIME type is supported.
                    boolean hasAv1 = ((CodecInfo2) codecInfoValue.getValue()).codecs.supportsMime("video/av01");
                    HdrType hdrType3 = HdrType.HDR10_PLUS;
                    HdrType hdrType2 = HdrType.HDR10;
                    HdrType hdrType = HdrType.DOLBY_VISION;
                    if (hasAv1) {
                        CodecInfo2 codecInfo2 = (CodecInfo2) codecInfoValue.getValue();
                        codecInfo2.getClass();
                        // Below SDK 24, Dolby Vision is always reported as false.
                        Boolean boolValueOf = Boolean.valueOf(Build.VERSION.SDK_INT >= 24 && codecInfo2.codecs.supportsProfile(1024, 1, "video/dolby-vision"));
                        SizeEntry dolbyVisionEntry = new SizeEntry(hdrType, boolValueOf);
                        Boolean boolValueOf2 = Boolean.valueOf(((CodecInfo2) codecInfoValue.getValue()).codecs.supportsProfile(4096, 4096, "video/av01"));
                        SizeEntry hdr10Entry = new SizeEntry(hdrType2, boolValueOf2);
                        Boolean boolValueOf3 = Boolean.valueOf(((CodecInfo2) codecInfoValue.getValue()).codecs.supportsProfile(8192, 4096, "video/av01"));
                        builder.put("av1", ImmutableLists.mapOf(dolbyVisionEntry, hdr10Entry, new SizeEntry(hdrType3, boolValueOf3)));
                    }
                    // Without HEVC support this section is skipped. If AV1 is missing too, nothing
                    // is appended.
                    if (mediaSerializersModule.getCodecCapabilities().codecList.supportsMime("video/hevc")) {
                        CodecConfig codecCapabilities = mediaSerializersModule.getCodecCapabilities();
                        codecCapabilities.getClass();
                        SizeEntry dolbyVisionEntry = new SizeEntry(hdrType, Boolean.valueOf(Build.VERSION.SDK_INT >= 24 && codecCapabilities.codecList.supportsMime("video/dolby-vision")));
                        SizeEntry dolbyVisionElEntry = new SizeEntry(HdrType.DOLBY_VISION_EL, mediaSerializersModule.supportsDolbyVision());
                        SizeEntry hdr10Entry = new SizeEntry(hdrType2, mediaSerializersModule.supportsHevcHdr());
                        builder.put("hevc", ImmutableLists.mapOf(dolbyVisionEntry, dolbyVisionElEntry, hdr10Entry, new SizeEntry(hdrType3, mediaSerializersModule.supportsHevcHdr10Plus())));
                    }
                    // Each codec prints as a bold uppercase header, then one "  - label:
                    // true/false" line per HDR type, then a blank line.
                    Iterator iterator = ((EntrySetView) builder.build().entrySet()).iterator();
                    while (((ReadOnlyIterator) iterator).hasNext()) {
                        Map.Entry entry = (Map.Entry) ((IndexedEntryIterator) iterator).next();
                        String str = (String) entry.getKey();
                        Map map = (Map) entry.getValue();
                        // Locale.ROOT keeps the header independent of the device language.
                        String upperName = str.toUpperCase(Locale.ROOT);
                        upperName.getClass();
                        output.append("**" + upperName + "**");
                        output.append('\n');
                        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                            output.append("  - " + ((HdrType) entry2.getKey()).label + ": " + entry2.getValue());
                            output.append('\n');
                        }
                        output.append('\n');
                    }
                    return unit;
                }
            case 1:
                {
                    ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
                    scopeBuilder.getClass();
                    ComposeUtils.addItem(scopeBuilder, ComposableLambdas.LEADING_ITEM);
                    // Variants 1 and 2 differ only in the leading item and in the byte passed to
                    // SectionContent (12 or 13).
                    ComposeUtils.addItem(scopeBuilder, new ComposableLambda(-2073274410, true, new SectionContent(playerHolder2, (byte) 12)));
                    return unit;
                }
            default:
                {
                    ScopeBuilder scopeBuilder2 = (ScopeBuilder) obj;
                    scopeBuilder2.getClass();
                    ComposeUtils.addItem(scopeBuilder2, ThemeSwitch.LEADING_ITEM);
                    ComposeUtils.addItem(scopeBuilder2, new ComposableLambda(733700494, true, new SectionContent(playerHolder2, (byte) 13)));
                    return unit;
                }
        }
    }
}
