/*
 * Answers questions about the device's video decoders: the largest resolution for a mime type, and
 * support for Dolby Vision, HDR10 and HDR10+. The boolean constructor wraps each capability source
 * in a LazyValue, and every query reaches its data through getValue on one of them.
 * getMaxResolution reads the codec catalog from polymorphicSerializers. The three support checks
 * read the codec config from codecInfoHolder through getCodecCapabilities and pair an API-level
 * gate with a profile query.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.util.Size;

/**
 * The device's codec capabilities, built lazily (split out of MediaSerializersModule, whose name
 * the files gave to this, to the subtitle frame source and to the serializers module alike).
 */
public final class DeviceCodecSupport {
    /**
     * Which type each field holds depends on the constructor; every method casts to the type its
     * own constructor set, so methods only work on instances built to match.
     */
    public final Object contextualSerializers;
    public Object polymorphicSerializers;
    public Object defaultSerializers;
    public Object codecInfoHolder;
    public Object defaultDeserializers;
    public boolean hasInterfaces;

    public DeviceCodecSupport(boolean hasInterfaces) {
        this.hasInterfaces = hasInterfaces;
        // In this form every field except contextualSerializers is a LazyValue, so nothing is
        // built until getValue is first called.
        DefaultInitializer initializer = new DefaultInitializer((byte) 25);
        contextualSerializers = new LazyValue(initializer);
        // The four CodecInitializers share this instance and differ only in their kind byte; the
        // casts in the methods rely on polymorphicSerializers yielding a CodecCatalog and
        // codecInfoHolder yielding a CodecConfig.
        CodecInitializer initializer0 = new CodecInitializer(this, (byte) 0);
        polymorphicSerializers = new LazyValue(initializer0);
        CodecInitializer initializer1 = new CodecInitializer(this, (byte) 1);
        defaultSerializers = new LazyValue(initializer1);
        CodecInitializer initializer2 = new CodecInitializer(this, (byte) 2);
        codecInfoHolder = new LazyValue(initializer2);
        CodecInitializer initializer3 = new CodecInitializer(this, (byte) 3);
        defaultDeserializers = new LazyValue(initializer3);
    }

    public DeviceCodecSupport(Context context) {
        contextualSerializers = context;
        AppContext appContext = AppContext.DEFAULT;
    }

    /**
     * The three support checks all go through here, so they all read the value held by
     * codecInfoHolder.
     */
    public CodecConfig getCodecCapabilities() {
        return (CodecConfig) ((LazyValue) codecInfoHolder).getValue();
    }

    /**
     * Returns the largest width and the largest height found for the given type, 0 where none is found.
     */
    public Size getMaxResolution(String mimeType) {
        CodecCatalog catalog = (CodecCatalog) ((LazyValue) polymorphicSerializers).getValue();
        FilteredSequence codecs = catalog.codecs();
        CodecTypeMapper typeMapper = new CodecTypeMapper(catalog, mimeType);
        // Each codec is mapped to its result for the mime type; two filter steps then drop
        // empties, leaving width and height pairs.
        MappedSequence codecResults = new MappedSequence(codecs, typeMapper, (byte) 1);
        PredicateLambda predicate = new PredicateLambda((byte) 6);
        FilteredSequence filteredResults = new FilteredSequence(codecResults, false, predicate);
        MapperLambda mapper = new MapperLambda((byte) 13);
        MappedSequence pairs = new MappedSequence(filteredResults, mapper, (byte) 1);
        PredicateLambda predicate2 = new PredicateLambda((byte) 6);
        FilteredSequence filteredPairs = new FilteredSequence(pairs, false, predicate2);

        // The filtered sequence is walked twice, once per dimension, so the largest width and
        // largest height can come from different codecs. Pairs 1920x1080 and 1280x2160 give
        // 1920x2160.
        FilteredIterator widths = new FilteredIterator(filteredPairs);
        // Starting from the first pair rather than from 0 lets a null maximum mean that no pair
        // survived the filters.
        Integer maxWidth = null;
        if (widths.hasNext()) {
            maxWidth = ((Number) ((ValuePair) widths.next()).first).intValue();
            while (widths.hasNext()) {
                Integer width = ((Number) ((ValuePair) widths.next()).first).intValue();
                if (maxWidth.compareTo(width) < 0) {
                    maxWidth = width;
                }
            }
        }
        int width;
        if (maxWidth != null) {
            width = maxWidth;
        } else {
            // No matching codec gives 0 rather than failing.
            width = 0;
        }

        FilteredIterator heights = new FilteredIterator(filteredPairs);
        Integer maxHeight = null;
        if (heights.hasNext()) {
            maxHeight = ((Number) ((ValuePair) heights.next()).second).intValue();
            while (heights.hasNext()) {
                Integer height = ((Number) ((ValuePair) heights.next()).second).intValue();
                if (maxHeight.compareTo(height) < 0) {
                    maxHeight = height;
                }
            }
        }
        int height;
        if (maxHeight != null) {
            height = maxHeight;
        } else {
            height = 0;
        }
        // The log records the mime type with the final width and height, including a 0x0 result.
        AppLog.INSTANCE.debug("Computed max resolution for %s: %dx%d", new Object[]{mimeType, width, height});
        // Width and height come from the same pairs, so either both are 0 (no codec reported a
        // resolution for this mime type) or both come from real values.
        return new Size(width, height);
    }

    public boolean supportsDolbyVision() {
        // The capabilities are fetched before the API check, so the lazy config is built even on
        // devices below API 24.
        CodecCatalog catalog = getCodecCapabilities().catalog;
        // Needs at least API 24 and a matching profile; then at least one HEVC decoder must allow
        // more than one instance.
        if (Build.VERSION.SDK_INT < 24 || !catalog.supportsProfile(128, 1, "video/dolby-vision")) {
            return false;
        }
        // Walks every codec the catalog lists, looking for one that declares HEVC among its
        // supported types.
        FilteredIterator iterator = new FilteredIterator(catalog.codecs());
        while (iterator.hasNext()) {
            MediaCodecInfo next = (MediaCodecInfo) iterator.next();
            if (ArrayHelpers.contains(next.getSupportedTypes(), "video/hevc")) {
                MediaCodecInfo.CodecCapabilities capabilities = null;
                // getCapabilitiesForType throws IllegalArgumentException for a type the codec does
                // not support; the exception is swallowed, and the null check then skips that
                // codec.
                try {
                    capabilities = next.getCapabilitiesForType("video/hevc");
                } catch (IllegalArgumentException ignored) {
                }
                // getMaxSupportedInstances exists from API 23, and the API 24 check above already
                // ensures that.
                if (capabilities != null && capabilities.getMaxSupportedInstances() > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean supportsHevcHdr() {
        // && skips the profile query below API 24, but the capabilities on this line are still
        // fetched first.
        CodecConfig capabilities = getCodecCapabilities();
        // HDR10 needs API 24; HDR10+ below needs API 29.
        return Build.VERSION.SDK_INT >= 24 && capabilities.catalog.supportsProfile(4096, 1024, "video/hevc");
    }

    public boolean supportsHevcHdr10Plus() {
        CodecConfig capabilities = getCodecCapabilities();
        // Needs API 29, so a device on API 24 to 28 with this profile gets true from
        // supportsHevcHdr and false here.
        return Build.VERSION.SDK_INT >= 29 && capabilities.catalog.supportsProfile(8192, 1024, "video/hevc");
    }

}
