package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.util.Size;

import io.github.peerless2012.ass.AssFrame;
import io.github.peerless2012.ass.AssRender;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Depending on the constructor used, the fields hold serializer maps, subtitle
 * rendering state or lazily created codec information.
 */
public final class MediaSerializersModule implements ModuleCollector {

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

    public MediaSerializersModule(boolean hasInterfaces) {
        this.hasInterfaces = hasInterfaces;
        // In this form every field except contextualSerializers is a LazyValue, so nothing is
        // built until getValue is first called.
        DefaultInitializer initializer = new DefaultInitializer((byte) 25);
        contextualSerializers = new LazyValue(initializer);
        CodecInitializer initializer0 = new CodecInitializer(this, (byte) 0);
        polymorphicSerializers = new LazyValue(initializer0);
        CodecInitializer initializer1 = new CodecInitializer(this, (byte) 1);
        defaultSerializers = new LazyValue(initializer1);
        CodecInitializer initializer2 = new CodecInitializer(this, (byte) 2);
        codecInfoHolder = new LazyValue(initializer2);
        CodecInitializer initializer3 = new CodecInitializer(this, (byte) 3);
        defaultDeserializers = new LazyValue(initializer3);
    }

    /**
     * Subtitle form: one single-thread executor backs the completion service, so frame tasks run
     * one after another.
     */
    public MediaSerializersModule(AssRender assRender) {
        contextualSerializers = assRender;
        // The frame shown until a rendered frame arrives.
        polymorphicSerializers = new AssFrame(null, 0);
        ExecutorService service = Executors.newSingleThreadExecutor();
        codecInfoHolder = service;
        defaultDeserializers = new ExecutorCompletionService<>(service);
        new RenderBinding(assRender);
    }

    /**
     * Adopts the given maps as they are; copy() hands the same map objects to this constructor.
     */
    public MediaSerializersModule(Map contextual, Map polymorphic, Map defaults, Map polymorphicByName,
            Map deserializerDefaults, boolean hasInterfaces) {
        contextualSerializers = contextual;
        polymorphicSerializers = polymorphic;
        defaultSerializers = defaults;
        codecInfoHolder = polymorphicByName;
        defaultDeserializers = deserializerDefaults;
        this.hasInterfaces = hasInterfaces;
    }

    public MediaSerializersModule() {
        contextualSerializers = new HashMap<>();
        polymorphicSerializers = new HashMap<>();
        defaultSerializers = new HashMap<>();
        codecInfoHolder = new HashMap<>();
        defaultDeserializers = new HashMap<>();
    }

    public MediaSerializersModule(Context context) {
        contextualSerializers = context;
        AppContext appContext = AppContext.DEFAULT;
    }

    public static TypeSerializer getContextualSerializer(MediaSerializersModule mediaSerializersModule, TypeKey reference) {
        // A missing entry, or one that does not resolve to a TypeSerializer, gives null.
        ContextualEntry entry = (ContextualEntry) ((Map) mediaSerializersModule.contextualSerializers).get(reference);
        Object contextualFactory;
        if (entry != null) {
            contextualFactory = entry.resolve(ImmutableEmptyList.INSTANCE);
        } else {
            contextualFactory = null;
        }
        if (contextualFactory instanceof TypeSerializer) {
            return (TypeSerializer) contextualFactory;
        }
        return null;
    }

    public static void registerContextual(MediaSerializersModule mediaSerializersModule, TypeKey reference,
            ContextualEntry provider) {
        HashMap serializers = (HashMap) mediaSerializersModule.contextualSerializers;
        ContextualEntry existing = (ContextualEntry) serializers.get(reference);
        // Registering the same provider again, by equals, is allowed; only a different provider
        // for the key is rejected.
        if (existing != null && !existing.equals(provider)) {
            throw new SerializerException("Contextual serializer or serializer provider for " + reference + " already registered in this module");
        }
        serializers.put(reference, provider);
        // Records when an interface type gets a contextual entry, so hasInterfaces stays true once
        // set.
        if (ClassMapping.toJavaClass(reference).isInterface()) {
            mediaSerializersModule.hasInterfaces = true;
        }
    }

    @Override
    public void addContextualSerializer(TypeKey reference, TypeSerializer serializer) {
        registerContextual(this, reference, new SerializerWrapper(serializer));
    }

    @Override
    public void addDefaultDeserializer(TypeKey reference, Callback1 provider) {
        HashMap providers = (HashMap) defaultDeserializers;
        Callback1 existing = (Callback1) providers.get(reference);
        // A conflicting provider is reported and not stored, so the first registration stays.
        if (existing != null && !existing.equals(provider)) {
            ModuleErrors.fail("Default deserializers provider for ", reference, " is already registered: ", existing);
            return;
        }
        providers.put(reference, provider);
    }

    @Override
    public void addDefaultSerializer(TypeKey reference, Callback1 provider) {
        HashMap providers = (HashMap) defaultSerializers;
        Callback1 existing = (Callback1) providers.get(reference);
        if (existing != null && !existing.equals(provider)) {
            ModuleErrors.fail("Default serializers provider for ", reference, " is already registered: ", existing);
            return;
        }
        providers.put(reference, provider);
    }

    @Override
    public void addPolymorphicSerializer(TypeKey reference, TypeKey reference2, TypeSerializer serializer) {
        String serialName = serializer.getDescriptor().getSerialName();
        HashMap byClass = (HashMap) polymorphicSerializers;
        // Per-scope maps are created on first use, both the class map and the serial name map.
        Object classMap = byClass.get(reference);
        if (classMap == null) {
            classMap = new HashMap<>();
            byClass.put(reference, classMap);
        }
        Map map = (Map) classMap;
        HashMap byName = (HashMap) codecInfoHolder;
        Object nameMap = byName.get(reference);
        if (nameMap == null) {
            nameMap = new HashMap<>();
            byName.put(reference, nameMap);
        }
        Map map2 = (Map) nameMap;
        TypeSerializer previous = (TypeSerializer) map.get(reference2);
        // Both checks run before anything is stored, so a rejected call leaves both maps
        // unchanged.
        if (previous != null && !previous.equals(serializer)) {
            throw new SerializerException("Serializer for " + reference2 + " already registered in the scope of " + reference);
        }
        TypeSerializer sameName = (TypeSerializer) map2.get(serialName);
        // A name clash with a different serializer is always an error. The scan only finds which
        // subclass holds the name, to use it in the message.
        if (sameName != null && !sameName.equals(serializer)) {
            Object found;
            Iterator it = map.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object next = it.next();
                if (((Map.Entry) next).getValue() == sameName) {
                    found = next;
                    break;
                }
            }
            Map.Entry entry = (Map.Entry) found;
            if (entry != null) {
                TypeKey key = (TypeKey) entry.getKey();
                if (key != null) {
                    throw new IllegalArgumentException("Multiple polymorphic serializers in a scope of '" + reference + "' have the same serial name '" + serialName + "': " + serializer + " for '" + reference2 + "' and " + sameName + " for '" + key + "'");
                }
            }
            throw new IllegalStateException(("Name " + serialName + " is registered in the module but no Kotlin class is associated with it.").toString());
        }
        // Both maps take the entry together, so each registered subclass is reachable by class and
        // by serial name.
        map.put(reference2, serializer);
        map2.put(serialName, serializer);
    }

    @Override
    public void addContextualDeserializer(TypeKey reference, Callback1 provider) {
        registerContextual(this, reference, new DeserializerWrapper(provider));
    }

    /**
     * The new module shares the same map objects, so changes through either module show in both.
     */
    public MediaSerializersModule copy() {
        return new MediaSerializersModule((HashMap) contextualSerializers, (HashMap) polymorphicSerializers,
                (HashMap) defaultSerializers, (HashMap) codecInfoHolder, (HashMap) defaultDeserializers, hasInterfaces);
    }

    public void exportTo(ModuleCollector collector) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) contextualSerializers).entrySet()) {
            TypeKey key = (TypeKey) entry.getKey();
            ContextualEntry value = (ContextualEntry) entry.getValue();
            if (value instanceof SerializerWrapper) {
                collector.addContextualSerializer(key, ((SerializerWrapper) value).serializer);
                continue;
            }
            if (value instanceof DeserializerWrapper) {
                collector.addContextualDeserializer(key, ((DeserializerWrapper) value).provider);
                continue;
            }
            // A contextual entry that is neither wrapper stops the export.
            Unreachable.raise();
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) polymorphicSerializers).entrySet()) {
            TypeKey key = (TypeKey) entry.getKey();
            for (Map.Entry subEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                TypeKey subKey = (TypeKey) subEntry.getKey();
                TypeSerializer value = (TypeSerializer) subEntry.getValue();
                collector.addPolymorphicSerializer(key, subKey, value);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) defaultSerializers).entrySet()) {
            TypeKey key = (TypeKey) entry.getKey();
            Callback1 value = (Callback1) entry.getValue();
            // Checks the callback takes one argument before handing it to the collector.
            FunctionArity.check(1, value);
            collector.addDefaultSerializer(key, value);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) defaultDeserializers).entrySet()) {
            TypeKey key = (TypeKey) entry.getKey();
            Callback1 value = (Callback1) entry.getValue();
            FunctionArity.check(1, value);
            collector.addDefaultDeserializer(key, value);
        }
    }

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
        AppLog.INSTANCE.debug("Computed max resolution for %s: %dx%d", new Object[]{mimeType, width, height});
        return new Size(width, height);
    }

    /**
     * Returns a pending frame if there is one, otherwise waits up to 8 ms for a
     * newly rendered frame, falling back to the current frame.
     */
    public AssFrame getSubtitleFrame(long timeMs) {
        AssFrame assFrame = (AssFrame) polymorphicSerializers;
        // When hasInterfaces is set, no render task is submitted and the current frame is
        // returned.
        if (!hasInterfaces) {
            Future future = ((ExecutorCompletionService) defaultDeserializers).submit(new SubtitleFrameTask(this, timeMs));
            try {
                // A frame already set in defaultSerializers takes priority over the task just
                // submitted; the task still runs.
                AssFrame pending = (AssFrame) defaultSerializers;
                if (pending != null) {
                    assFrame = pending;
                } else {
                    assFrame = (AssFrame) future.get(8L, TimeUnit.MILLISECONDS);
                }
            } catch (Exception e) {
                AssFrame assFrame3 = (AssFrame) defaultSerializers;
                if (assFrame3 != null) {
                    assFrame = assFrame3;
                }
            }
        }
        // The pending frame is used once: it is cleared on every call, whichever branch ran.
        defaultSerializers = null;
        return assFrame;
    }

    public boolean supportsDolbyVision() {
        CodecCatalog catalog = getCodecCapabilities().catalog;
        // Needs at least API 24 and a matching profile; then at least one HEVC decoder must allow
        // more than one instance.
        if (Build.VERSION.SDK_INT < 24 || !catalog.supportsProfile(128, 1, "video/dolby-vision")) {
            return false;
        }
        FilteredIterator iterator = new FilteredIterator(catalog.codecs());
        while (iterator.hasNext()) {
            MediaCodecInfo next = (MediaCodecInfo) iterator.next();
            if (ArrayHelpers.contains(next.getSupportedTypes(), "video/hevc")) {
                MediaCodecInfo.CodecCapabilities capabilities = null;
                try {
                    capabilities = next.getCapabilitiesForType("video/hevc");
                } catch (IllegalArgumentException ignored) {
                }
                if (capabilities != null && capabilities.getMaxSupportedInstances() > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean supportsHevcHdr() {
        CodecConfig capabilities = getCodecCapabilities();
        // HDR10 needs API 24; HDR10+ below needs API 29.
        return Build.VERSION.SDK_INT >= 24 && capabilities.catalog.supportsProfile(4096, 1024, "video/hevc");
    }

    public boolean supportsHevcHdr10Plus() {
        CodecConfig capabilities = getCodecCapabilities();
        return Build.VERSION.SDK_INT >= 29 && capabilities.catalog.supportsProfile(8192, 1024, "video/hevc");
    }

}
