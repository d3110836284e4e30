/*
 * Mixes Compose UI helpers with serializer lookup, URL encoding, duration formatting and byte
 * masking. ItemDetails and RenderDetailsList follow one pattern: resolve dependencies from the
 * Koin scope, cache them in composer slots, and launch a remembered effect that is rebuilt only
 * when its inputs change. Serializer resolution runs from createType to createTypeInternal, which
 * checks the caches and then tries builtinSerializer or, for generic types, createTypeArguments
 * and buildSerializer. After that it tries serializers registered in the module and finally
 * InterfaceSerializer for interfaces. The remaining static helpers stand alone.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.CollectionType;
import kotlin.Triple;

public abstract class MediaUtils {
    /**
     * Loads the item by id, builds its ItemDetailsState from itemKind and starts a DetailsFlow
     * effect; i carries the caller's change flags, which are merged with this call's own checks of
     * itemId and itemKind.
     */
    public static final void ItemDetails(final UUID itemId, final String itemKind, Composer composer, int i) {
        composer.startRestartGroup(917625730);
        // Bit 4 or 2 marks itemId as changed or not, and bit 32 or 16 does the same for itemKind;
        // both are ORed with the incoming flags i.
        int i2 = (composer.changedInstance(itemId) ? 4 : 2) | i | (composer.changed(itemKind) ? 32 : 16);
        // The body is skipped only when bits 1, 2 and 16 read exactly 18, that is, both arguments
        // are marked unchanged and bit 1 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Preferences preferences = (Preferences) composer.consume(LocalPreferences.LOCAL);
            KoinScope scope = KoinScopeHolder.getKoinScope(composer);
            boolean changed = composer.changed(null) | composer.changed(scope);
            Object rememberedValue = composer.rememberedValue();
            // The provider is created again when the Koin scope instance changes, or on first
            // composition while the slot still holds DefaultHolder.DEFAULT; otherwise the
            // remembered one is reused.
            if (changed || rememberedValue == DefaultHolder.DEFAULT) {
                rememberedValue = SizeConversions.create(CollectionTypeProvider.class, scope, null, null, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CollectionTypeProvider collectionTypeProvider = (CollectionTypeProvider) rememberedValue;
            KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
            boolean changed2 = composer.changed(null) | composer.changed(koinScope);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == DefaultHolder.DEFAULT) {
                rememberedValue2 = SizeConversions.create(ItemTypeSource.class, koinScope, null, null, composer);
                composer.updateRememberedValue(rememberedValue2);
            }
            ItemTypeSource itemTypeSource = (ItemTypeSource) rememberedValue2;
            // Can be null; collectionType below then becomes null, and DetailsFlow receives the
            // null as is.
            BaseItemDto fetchItem = ItemQueries.fetchItem(itemId, composer);
            // True only when, of bits 16, 32 and 64, just the itemKind change flag 32 is set; the
            // state is then rebuilt, so a new itemId alone keeps the old ItemDetailsState.
            boolean z = (i2 & 112) == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (z || rememberedValue3 == DefaultHolder.DEFAULT) {
                rememberedValue3 = itemTypeSource.createState(itemKind);
                composer.updateRememberedValue(rememberedValue3);
            }
            ItemDetailsState itemDetailsState = (ItemDetailsState) rememberedValue3;
            CollectionType collectionType = fetchItem != null ? fetchItem.getCollectionType() : null;
            ((CollectionTypeSource) collectionTypeProvider).getClass();
            // True when the collection type is absent from
            // CollectionTypeSource.LIVE_TV_MUSIC_PHOTOS.
            boolean z2 = !ArrayUtils.contains(CollectionTypeSource.LIVE_TV_MUSIC_PHOTOS, collectionType);
            // The effect is rebuilt if the item, state, preferences, id, kind flag or filter
            // result changes, so a fetched item replacing null restarts DetailsFlow.
            boolean changed3 = composer.changedInstance(fetchItem) | composer.changedInstance(itemDetailsState) | composer.changedInstance(preferences) | composer.changedInstance(itemId) | z | composer.changed(z2);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == DefaultHolder.DEFAULT) {
                rememberedValue4 = new DetailsFlow(z2, fetchItem, itemDetailsState, preferences, itemId, itemKind);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The same DetailsFlow instance is handed to runEffect across recompositions until one
            // of the inputs above changes.
            LaunchEffect.runEffect((Consumer) rememberedValue4, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When the group is restartable, a UuidCommandInvoker holding the same itemId, itemKind
        // and flags becomes its update block.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new UuidCommandInvoker(itemId, itemKind, i, (byte) 3);
        }
    }

    /**
     * Subscribes to Context2.valueFlow, remembers a map from Toggle.rememberMap and runs a
     * MapStateBlock effect with both plus the preferences; i is the caller's change flags.
     */
    public static final void RenderDetailsList(int i, Composer composer) {
        composer.startRestartGroup(-236845440);
        // When i is zero the second argument is false, which can send control to skipToGroupEnd
        // below.
        if (composer.shouldExecute(i & 1, i != 0)) {
            Preferences preferences = (Preferences) composer.consume(LocalPreferences.LOCAL);
            KoinScope scope = KoinScopeHolder.getKoinScope(composer);
            boolean changed = composer.changed(null) | composer.changed(scope);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == DefaultHolder.DEFAULT) {
                rememberedValue = SizeConversions.create(Context2.class, scope, null, null, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            // State that mirrors the flow's latest value; the effect below receives this state
            // object, not a snapshot of its value.
            MutableState state = ThemeSwitch.collectAsState((Context2) rememberedValue, Context2.valueFlow, composer);
            LinkedHashMap map = Toggle.rememberMap(composer);
            // The effect is rebuilt when the map instance, the state object or the preferences
            // change.
            boolean changed2 = composer.changedInstance(map) | composer.changed(state) | composer.changedInstance(preferences);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == DefaultHolder.DEFAULT) {
                rememberedValue2 = new MapStateBlock(map, state, preferences, (byte) 24);
                composer.updateRememberedValue(rememberedValue2);
            }
            LaunchEffect.runEffect((Consumer) rememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the same flags i in a SettingsRunnable as the group's update block.
            endRestartGroup.updateBlock = new SettingsRunnable(i, (byte) 26);
        }
    }

    /**
     * Percent-encodes text in form style: unreserved characters pass through, a space becomes '+',
     * and everything else is written as %XX per byte in upper-case hex, e.g. "a b&" gives
     * "a+b%26".
     */
    public static final String urlEncode(String str) {
        // Throws NullPointerException for a null str.
        str.getClass();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // The upper bounds '[', '{' and ':' are the characters just after 'Z', 'z' and '9', so
            // each range includes those end letters and digits; '-', '_', '.' and '~' are also
            // kept.
            if ((('A' <= charAt && charAt < '[') || ('a' <= charAt && charAt < '{') || (('0' <= charAt && charAt < ':') || ArrayUtils.contains(new Character[]{'-', '_', '.', '~'}, Character.valueOf(charAt))))) {
                sb.append(charAt);
            } else if (charAt == ' ') {
                sb.append('+');
            } else {
                // A valid high and low surrogate pair is encoded together as one code point; a
                // lone surrogate is encoded by itself.
                int end = Character.isHighSurrogate(charAt) && i + 1 < str.length() && Character.isLowSurrogate(str.charAt(i + 1)) ? i + 2 : i + 1;
                byte[] bytes = str.substring(i, end).getBytes(CharsetHolder.UTF8);
                // Setting i to end - 1 lets the loop's i++ land just after the consumed
                // characters.
                i = end - 1;
                bytes.getClass();
                for (byte b : bytes) {
                    String[] strArr = new String[2];
                    strArr[0] = "%";
                    // Masks the signed byte to 0–255, e.g. -61 becomes 195, which prints as C3; so
                    // in UTF-8 'é' gives %C3%A9.
                    int i2 = b & 255;
                    Radix.checkRadix(16);
                    String num = Integer.toString(i2, 16);
                    num.getClass();
                    String upperCase = num.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    // TextPadding.padStart pads to width two so that a single hex digit such as A
                    // still fills a two-character field.
                    strArr[1] = TextPadding.padStart(upperCase, 2);
                    StringFormat.appendStrings(sb, strArr);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Picks one unit using truncating integer division: 45 gives 45 seconds, 125 gives 2 minutes,
     * and 7199 gives 1 hour; negative values fall into the seconds branch.
     */
    public static String formatDurationText(Context context, int i) {
        if (i < 60) {
            return FloatFormat.format(context, R.plurals.duration_seconds, i);
        }
        // The hour branch divides the widened long value and passes that long count to the
        // formatter.
        long j = i;
        return j < 3600 ? FloatFormat.format(context, R.plurals.duration_minutes, i / 60) : FloatFormat.format(context, R.plurals.duration_hours, j / 3600);
    }

    /**
     * Forwards the same arguments to RelativeDateFormatter unchanged.
     */
    public static String formatRelativeDate(Context context, LocalDateTime localDateTime, boolean z) {
        return RelativeDateFormatter.formatRelativeDate(context, localDateTime, z);
    }

    /**
     * The checks run in order, so a value that is already a MemoizingSupplier or
     * SerializableStateValue is returned without another wrapper; other Serializable values get a
     * SerializableStateValue, and the rest get a MemoizingSupplier.
     */
    public static Supplier2 toSerializableState(Supplier2 value) {
        return value instanceof MemoizingSupplier ? value : value instanceof SerializableStateValue ? (SerializableStateValue) value : value instanceof Serializable ? new SerializableStateValue(value) : new MemoizingSupplier(value);
    }

    /**
     * New state that compares values with the structural policy from EqualityPolicies.
     */
    public static StateHolder mutableStateOf(Object obj) {
        return new StateHolder(obj, EqualityPolicies.Structural);
    }

    /**
     * Maps a container class to a serializer built from already-resolved argument serializers.
     * Collection, List and ArrayList use ListLikeSerializer kind 0, HashSet kind 1, and Set and
     * LinkedHashSet kind 2; HashMap uses MapSerializer kind 0 and Map and LinkedHashMap kind 1;
     * Map.Entry and Pair use EntrySerializer kinds 0 and 1. arrayList must hold as many
     * serializers as the matched type reads (one, two or three), or get throws
     * IndexOutOfBoundsException.
     */
    public static final KSerializer buildSerializer(TypeKey kClass, ArrayList arrayList, Supplier elementClass) {
        KSerializer serializer;
        if (!kClass.equals(Reflection.createKotlinClass(Collection.class)) && !kClass.equals(Reflection.createKotlinClass(List.class)) && !kClass.equals(Reflection.createKotlinClass(List.class)) && !kClass.equals(Reflection.createKotlinClass(ArrayList.class))) {
            if (kClass.equals(Reflection.createKotlinClass(HashSet.class))) {
                serializer = new ListLikeSerializer((KSerializer) arrayList.get(0), (byte) 1);
            } else if (!kClass.equals(Reflection.createKotlinClass(Set.class)) && !kClass.equals(Reflection.createKotlinClass(Set.class)) && !kClass.equals(Reflection.createKotlinClass(LinkedHashSet.class))) {
                if (kClass.equals(Reflection.createKotlinClass(HashMap.class))) {
                    serializer = new MapSerializer((KSerializer) arrayList.get(0), (KSerializer) arrayList.get(1), (byte) 0);
                } else if (!kClass.equals(Reflection.createKotlinClass(Map.class)) && !kClass.equals(Reflection.createKotlinClass(Map.class)) && !kClass.equals(Reflection.createKotlinClass(LinkedHashMap.class))) {
                    if (kClass.equals(Reflection.createKotlinClass(Map.Entry.class))) {
                        KSerializer keySerializer = (KSerializer) arrayList.get(0);
                        KSerializer valueSerializer = (KSerializer) arrayList.get(1);
                        keySerializer.getClass();
                        valueSerializer.getClass();
                        serializer = new EntrySerializer(keySerializer, valueSerializer, (byte) 0);
                    } else if (kClass.equals(Reflection.createKotlinClass(kotlin.Pair.class))) {
                        KSerializer firstSerializer = (KSerializer) arrayList.get(0);
                        KSerializer secondSerializer = (KSerializer) arrayList.get(1);
                        firstSerializer.getClass();
                        secondSerializer.getClass();
                        serializer = new EntrySerializer(firstSerializer, secondSerializer, (byte) 1);
                    } else if (kClass.equals(Reflection.createKotlinClass(Triple.class))) {
                        KSerializer firstSerializer = (KSerializer) arrayList.get(0);
                        KSerializer secondSerializer = (KSerializer) arrayList.get(1);
                        KSerializer thirdSerializer = (KSerializer) arrayList.get(2);
                        firstSerializer.getClass();
                        secondSerializer.getClass();
                        thirdSerializer.getClass();
                        serializer = new TripleSerializer(firstSerializer, secondSerializer, thirdSerializer);
                    } else if (AuthenticateMethod.rawClassOf(kClass).isArray()) {
                        Object obj = elementClass.invoke();
                        obj.getClass();
                        TypeKey elementKClass = (TypeKey) obj;
                        KSerializer elementSerializer = (KSerializer) arrayList.get(0);
                        elementSerializer.getClass();
                        serializer = new ArraySerializer(elementKClass, elementSerializer);
                    } else {
                        serializer = null;
                    }
                } else {
                    serializer = new MapSerializer((KSerializer) arrayList.get(0), (KSerializer) arrayList.get(1), (byte) 1);
                }
            } else {
                serializer = new ListLikeSerializer((KSerializer) arrayList.get(0), (byte) 2);
            }
        } else {
            serializer = new ListLikeSerializer((KSerializer) arrayList.get(0), (byte) 0);
        }
        // No container matched, so the lookup falls back to Icon.findSerializer with the argument
        // serializers copied into an array.
        if (serializer == null) {
            KSerializer[] serializers = (KSerializer[]) arrayList.toArray(new KSerializer[0]);
            return Icon.findSerializer(kClass, (KSerializer[]) Arrays.copyOf(serializers, serializers.length));
        }
        return serializer;
    }

    /**
     * Creates the state only while the slot is empty, then writes obj on every call, so the
     * returned state always holds the latest argument.
     */
    public static final MutableState rememberState(Object obj, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == DefaultHolder.DEFAULT) {
            rememberedValue = mutableStateOf(obj);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState state = (MutableState) rememberedValue;
        // Assigning on each call keeps readers of the state in step with a changed obj without
        // replacing the state object.
        state.setValue(obj);
        return state;
    }

    /**
     * Strict entry point: argument serializers are resolved strictly too (z = true), so a missing
     * one fails through this method instead of producing null.
     */
    public static final KSerializer createType(MediaSerializersModule module, TypeRef type) {
        module.getClass();
        type.getClass();
        KSerializer createTypeInternal = createTypeInternal(module, type, true);
        if (createTypeInternal != null) {
            return createTypeInternal;
        }
        // Reports the missing serializer using the type's classifier.
        SettingsKeys.throwMissing(SettingsKeys.classifierOf(type));
        throw null;
    }

    /**
     * Resolves a serializer for type or returns null when none is found. z selects whether
     * argument lookups go through createType (true) or return null on a miss (false).
     */
    public static final KSerializer createTypeInternal(MediaSerializersModule module, TypeRef type, boolean z) {
        KSerializer cached;
        TypeKey kClass = SettingsKeys.classifierOf(type);
        boolean isNullable = type.isMarkedNullable();
        Iterable<TypeProjection> iterable = type.arguments();
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(iterable, 10));
        for (TypeProjection projection : iterable) {
            projection.getClass();
            TypeRef argument = projection.type;
            // A star projection carries no type; Assertions.fail is called and resolution ends
            // with null.
            if (argument == null) {
                Assertions.fail(argument, "Star projections in type arguments are not allowed, but had ");
                return null;
            }
            arrayList.add(argument);
        }
        if (arrayList.isEmpty()) {
            // An interface that has a contextual serializer in the module skips the cache, so the
            // module's registration is used.
            if (AuthenticateMethod.rawClassOf(kClass).isInterface() && MediaSerializersModule.getContextualSerializer(module, kClass) != null) {
                cached = null;
            } else if (isNullable) {
                cached = SerializerCaches.nullableCache.get(kClass);
            } else {
                cached = SerializerCaches.nonNullCache.get(kClass);
            }
        } else if (module.hasInterfaces) {
            cached = null;
        } else {
            Object obj;
            if (!isNullable) {
                obj = SerializerCaches.parametrizedCache.get(kClass, arrayList);
            } else {
                obj = SerializerCaches.nullableParametrizedCache.get(kClass, arrayList);
            }
            // A ResultFailure stored in the cache counts as a miss.
            cached = (KSerializer) (obj instanceof ResultFailure ? null : obj);
        }
        // A cache hit is returned as found; the nullable or non-null cache was already chosen
        // above, so no NullableSerializer wrap is applied.
        if (cached != null) {
            return cached;
        }
        KSerializer builtinSerializer;
        if (arrayList.isEmpty()) {
            // Non-generic order: the built-in lookup, then the module's contextual serializer,
            // then an InterfaceSerializer for interfaces; any other class stays null.
            builtinSerializer = builtinSerializer(kClass);
            if (builtinSerializer == null) {
                builtinSerializer = MediaSerializersModule.getContextualSerializer(module, kClass);
                if (builtinSerializer == null) {
                    if (AuthenticateMethod.rawClassOf(kClass).isInterface()) {
                        builtinSerializer = new InterfaceSerializer(kClass);
                    } else {
                        builtinSerializer = null;
                    }
                }
            }
        } else {
            // Null means one argument had no serializer, which with z false ends resolution here.
            ArrayList createTypeArguments = createTypeArguments(module, arrayList, z);
            if (createTypeArguments == null) {
                return null;
            }
            // The SwitchTask built from the argument types is the element-class supplier, which
            // buildSerializer invokes only for arrays.
            builtinSerializer = buildSerializer(kClass, createTypeArguments, new SwitchTask(arrayList, (byte) 6));
            if (builtinSerializer == null) {
                // Next it tries a provider the module registered for this class and passes it the
                // argument serializers; a result that is not a KSerializer is dropped.
                ContextualSerializerProvider provider = (ContextualSerializerProvider) ((Map) module.contextualSerializers).get(kClass);
                if (provider != null) {
                    builtinSerializer = provider.provide(createTypeArguments);
                } else {
                    builtinSerializer = null;
                }
                if (!(builtinSerializer instanceof KSerializer)) {
                    builtinSerializer = null;
                }
                if (builtinSerializer == null) {
                    if (AuthenticateMethod.rawClassOf(kClass).isInterface()) {
                        builtinSerializer = new InterfaceSerializer(kClass);
                    } else {
                        builtinSerializer = null;
                    }
                }
            }
        }
        if (builtinSerializer != null) {
            // For nullable types the found serializer is wrapped by NullableSerializer.of.
            if (isNullable) {
                return NullableSerializer.of(builtinSerializer);
            }
            return builtinSerializer;
        }
        return null;
    }

    /**
     * Uses the BuiltinSerializers.BY_CLASS map only when Icon.findSerializer returns null.
     */
    public static final KSerializer builtinSerializer(TypeKey kClass) {
        KSerializer findSerializer = Icon.findSerializer(kClass);
        return findSerializer == null ? (KSerializer) BuiltinSerializers.BY_CLASS.get(kClass) : findSerializer;
    }

    /**
     * Builds one serializer per type in list, keeping the list's order.
     */
    public static final ArrayList createTypeArguments(MediaSerializersModule module, List list, boolean z) {
        module.getClass();
        // With z true each argument goes through createType, so a missing one fails there and the
        // returned list is never null.
        if (z) {
            ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(createType(module, (TypeRef) it.next()));
            }
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(list, 10));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            TypeRef type = (TypeRef) it2.next();
            type.getClass();
            KSerializer createTypeInternal = createTypeInternal(module, type, false);
            // One unresolved argument makes the whole list null.
            if (createTypeInternal == null) {
                return null;
            }
            arrayList2.add(createTypeInternal);
        }
        return arrayList2;
    }

    // XORs every byte reachable through the cursor with the repeating key.
    public static void applyXor(BufferCursor cursor, byte[] key) {
        cursor.getClass();
        key.getClass();
        // A zero-length key makes i % length throw ArithmeticException as soon as a byte is
        // reached.
        int length = key.length;
        int i = 0;
        long offset;
        do {
            // Each pass handles the bytes from start to end of the segment the cursor currently
            // exposes; a null data array contributes none.
            byte[] data = cursor.data;
            int start = cursor.start;
            int end = cursor.end;
            if (data != null) {
                while (start < end) {
                    // i carries over between segments, so the key position continues across
                    // segment boundaries; with a three-byte key the index cycles 0, 1, 2, 0.
                    int keyIndex = i % length;
                    data[start] ^= key[keyIndex];
                    start++;
                    i = keyIndex + 1;
                }
            }
            long current = cursor.offset;
            LoadedImage buffer = cursor.buffer;
            buffer.getClass();
            if (current == buffer.size) {
                Errors.illegalState("no more bytes");
                return;
            }
            offset = cursor.offset;
        } while (cursor.seek(offset == -1L ? 0L : offset + (cursor.end - cursor.start)) != -1);
    }
}
