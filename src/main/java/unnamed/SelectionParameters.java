/*
 * Immutable track selection parameters that extend a base set with bitrate, multiple-track,
 * seamless-switching, undetermined-language and tunneling flags. They also carry per-renderer
 * overrides and a set of disabled renderer types. Instances come from a
 * SelectionParametersBuilder, and buildUpon returns a new builder seeded from this instance, so a
 * change produces a new object instead of mutating this one. toBundle extends the base bundle with
 * flags and renderer data under short string keys. equals compares every flag, the disabled types
 * and the overrides, while hashCode mixes only the base hash and the eight flags.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SelectionParameters extends BaseSelectionParameters {

    /**
     * Shared instance built from a fresh builder, so it holds whatever defaults the builder starts
     * with.
     */
    public static final SelectionParameters DEFAULT_WITHOUT_CONTEXT = new SelectionParameters(new SelectionParametersBuilder());

    /**
     * Each bundle key is the base-36 rendering of a distinct integer, so no two keys of this class
     * collide.
     */
    public static final String KEY_ALLOW_MULTIPLE_AUDIO_TRACKS = Integer.toString(1014, 36);
    public static final String KEY_ALLOW_MULTIPLE_TEXT_TRACKS = Integer.toString(1018, 36);
    public static final String KEY_ALLOW_MULTIPLE_VIDEO_TRACKS = Integer.toString(1001, 36);
    public static final String KEY_ALLOW_AUDIO_MIXED_MIME_ADAPTIVENESS = Integer.toString(1007, 36);
    public static final String KEY_ALLOW_AUDIO_MIXED_CHANNEL_COUNT = Integer.toString(1016, 36);
    public static final String KEY_ALLOW_AUDIO_NON_SEAMLESS = Integer.toString(1004, 36);
    public static final String KEY_ALLOW_VIDEO_MIXED_MIME_ADAPTIVENESS = Integer.toString(1006, 36);
    public static final String KEY_ALLOW_TEXT_MIXED_MIME_ADAPTIVENESS = Integer.toString(1017, 36);
    public static final String KEY_PREFER_DEFAULT_TEXT_TRACK = Integer.toString(1015, 36);
    public static final String KEY_ALLOW_VIDEO_NON_SEAMLESS = Integer.toString(1003, 36);
    public static final String KEY_ALLOW_TEXT_NON_SEAMLESS = Integer.toString(1005, 36);
    public static final String KEY_SELECT_UNDETERMINED_TEXT_LANGUAGE = Integer.toString(1008, 36);
    public static final String KEY_FORCE_LOWEST_BITRATE = Integer.toString(1000, 36);
    public static final String KEY_FORCE_HIGHEST_BITRATE = Integer.toString(1002, 36);
    public static final String KEY_TUNNELING_ENABLED = Integer.toString(1009, 36);
    public static final String KEY_RENDERER_OVERRIDES = Integer.toString(1012, 36);
    public static final String KEY_RENDERER_OVERRIDE_TRACKS = Integer.toString(1011, 36);
    public static final String KEY_RENDERER_OVERRIDE_TYPES = Integer.toString(1010, 36);
    public static final String KEY_DISABLED_RENDERER_TYPES = Integer.toString(1013, 36);

    public final boolean forceLowestBitrate;
    public final boolean forceHighestSupportedBitrate;
    public final boolean allowMultipleVideoTracks;
    public final boolean allowVideoNonSeamless;
    public final boolean allowAudioNonSeamless;
    public final boolean allowTextNonSeamless;
    public final boolean selectUndeterminedTextLanguage;
    public final boolean tunnelingEnabled;

    /**
     * Maps a renderer index to a Map from CombinedFormats to an override value; toBundle and
     * equals both read it that way.
     */
    public final SparseArray rendererOverrides;
    /**
     * Only the keys are used: equals and toBundle treat this as a set of disabled renderer types
     * and ignore the boolean values.
     */
    public final SparseBooleanArray disabledRendererTypes;

    /**
     * This constructor keeps the builder's rendererOverrides and disabledRendererTypes references
     * as they are, without copying them.
     */
    public SelectionParameters(SelectionParametersBuilder builder) {
        super(builder);
        this.forceLowestBitrate = builder.forceLowestBitrate;
        this.forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        this.allowMultipleVideoTracks = builder.allowMultipleVideoTracks;
        this.allowVideoNonSeamless = builder.allowVideoNonSeamless;
        this.allowAudioNonSeamless = builder.allowAudioNonSeamless;
        this.allowTextNonSeamless = builder.allowTextNonSeamless;
        this.selectUndeterminedTextLanguage = builder.selectUndeterminedTextLanguage;
        this.tunnelingEnabled = builder.tunnelingEnabled;
        this.rendererOverrides = builder.rendererOverrides;
        this.disabledRendererTypes = builder.disabledRendererTypes;
    }

    @Override
    public final BaseParametersBuilder buildUpon() {
        // Returns a builder seeded from this instance, which is how a modified copy is derived.
        return new SelectionParametersBuilder(this);
    }

    @Override
    public final Bundle toBundle() {
        // Starts from the base class's bundle, so the base fields and the keys below share one
        // Bundle.
        Bundle bundle = super.toBundle();
        bundle.putBoolean(KEY_FORCE_LOWEST_BITRATE, this.forceLowestBitrate);
        bundle.putBoolean(KEY_ALLOW_MULTIPLE_VIDEO_TRACKS, false);
        bundle.putBoolean(KEY_FORCE_HIGHEST_BITRATE, this.forceHighestSupportedBitrate);
        bundle.putBoolean(KEY_ALLOW_MULTIPLE_AUDIO_TRACKS, false);
        bundle.putBoolean(KEY_ALLOW_VIDEO_NON_SEAMLESS, this.allowMultipleVideoTracks);
        bundle.putBoolean(KEY_ALLOW_AUDIO_NON_SEAMLESS, false);
        bundle.putBoolean(KEY_ALLOW_TEXT_NON_SEAMLESS, false);
        bundle.putBoolean(KEY_ALLOW_VIDEO_MIXED_MIME_ADAPTIVENESS, false);
        bundle.putBoolean(KEY_PREFER_DEFAULT_TEXT_TRACK, false);
        bundle.putBoolean(KEY_ALLOW_MULTIPLE_TEXT_TRACKS, this.allowVideoNonSeamless);
        bundle.putBoolean(KEY_ALLOW_AUDIO_MIXED_CHANNEL_COUNT, this.allowAudioNonSeamless);
        bundle.putBoolean(KEY_ALLOW_AUDIO_MIXED_MIME_ADAPTIVENESS, this.allowTextNonSeamless);
        bundle.putBoolean(KEY_SELECT_UNDETERMINED_TEXT_LANGUAGE, false);
        bundle.putBoolean(KEY_TUNNELING_ENABLED, this.selectUndeterminedTextLanguage);
        bundle.putBoolean(KEY_ALLOW_TEXT_MIXED_MIME_ADAPTIVENESS, this.tunnelingEnabled);

        ArrayList<Object> hashMap = new ArrayList<>();
        ArrayList<Object> hashMap2 = new ArrayList<>();
        SparseArray hashMap3 = new SparseArray<>();
        // For each renderer, every entry with a null value adds its CombinedFormats key to the
        // track list and the renderer index to the parallel type list, keeping the two lists
        // index-aligned. For example, renderer 2 with two such entries adds types 2 and 2 and two
        // track entries. With no renderers, none of the three override keys is written.
        for (int i = 0; i < this.rendererOverrides.size(); i++) {
            int key = this.rendererOverrides.keyAt(i);
            Iterator iterator = ((Map) this.rendererOverrides.valueAt(i)).entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getValue() == null) {
                    hashMap2.add((CombinedFormats) entry.getKey());
                    hashMap.add(Integer.valueOf(key));
                    continue;
                }
                Preconditions.fail();
                return null;
            }
            // These puts run inside the loop, so each pass overwrites the keys with the lists
            // accumulated so far, and the last pass leaves the entries from all renderers.
            bundle.putIntArray(KEY_RENDERER_OVERRIDE_TYPES, OptionPicker.toIntArray(hashMap));
            ArrayList<Bundle> arrayList =
                    androidx.media3.common.util.BundleCollectionUtil.toBundleArrayList(hashMap2, new BundleConverter((byte) 3));
            bundle.putParcelableArrayList(KEY_RENDERER_OVERRIDE_TRACKS, arrayList);
            SparseArray<Bundle> sparseArray = new SparseArray<>(hashMap3.size());
            if (hashMap3.size() > 0) {
                hashMap3.keyAt(0);
                TypeChecks.check(hashMap3.valueAt(0));
                throw null;
            }
            bundle.putSparseParcelableArray(KEY_RENDERER_OVERRIDES, sparseArray);
        }
        // Writes the disabled renderer types as an int array of keys in SparseBooleanArray order,
        // which is ascending key order.
        int[] typesWithOverrides = new int[this.disabledRendererTypes.size()];
        for (int i = 0; i < this.disabledRendererTypes.size(); i++) {
            typesWithOverrides[i] = this.disabledRendererTypes.keyAt(i);
        }
        bundle.putIntArray(KEY_DISABLED_RENDERER_TYPES, typesWithOverrides);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Mixes the base hash with the eight flags, using powers of 31 as multipliers: 961 is 31
        // squared and 28629151 is 31 to the fifth. Overrides and disabled types are left out, and
        // equal instances still hash alike because equals checks a superset of these fields.
        int result = super.hashCode() + 31;
        result = result * 31 + (this.forceLowestBitrate ? 1 : 0);
        result = result * 961 + (this.forceHighestSupportedBitrate ? 1 : 0);
        result = result * 961 + (this.allowMultipleVideoTracks ? 1 : 0);
        result = result * 28629151 + (this.allowVideoNonSeamless ? 1 : 0);
        result = result * 31 + (this.allowAudioNonSeamless ? 1 : 0);
        result = result * 31 + (this.allowTextNonSeamless ? 1 : 0);
        result = result * 961 + (this.selectUndeterminedTextLanguage ? 1 : 0);
        result = result * 31 + (this.tunnelingEnabled ? 1 : 0);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class; since this class is final, this only rejects other types.
        if (getClass() != obj.getClass()) {
            return false;
        }

        SelectionParameters other = (SelectionParameters) obj;
        if (!super.equals(other)) {
            return false;
        }
        if (this.forceLowestBitrate != other.forceLowestBitrate) {
            return false;
        }
        if (this.forceHighestSupportedBitrate != other.forceHighestSupportedBitrate) {
            return false;
        }
        if (this.allowMultipleVideoTracks != other.allowMultipleVideoTracks) {
            return false;
        }
        if (this.allowVideoNonSeamless != other.allowVideoNonSeamless) {
            return false;
        }
        if (this.allowAudioNonSeamless != other.allowAudioNonSeamless) {
            return false;
        }
        if (this.allowTextNonSeamless != other.allowTextNonSeamless) {
            return false;
        }
        if (this.selectUndeterminedTextLanguage != other.selectUndeterminedTextLanguage) {
            return false;
        }
        if (this.tunnelingEnabled != other.tunnelingEnabled) {
            return false;
        }

        // Disabled types must match as key sets: both have the same size and every key here is
        // present in the other. The stored booleans are not compared.
        SparseBooleanArray otherDisabledRendererTypes = other.disabledRendererTypes;
        SparseBooleanArray disabledRendererTypes = this.disabledRendererTypes;
        int disabledRendererTypeCount = disabledRendererTypes.size();
        if (otherDisabledRendererTypes.size() != disabledRendererTypeCount) {
            return false;
        }
        for (int i = 0; i < disabledRendererTypeCount; ++i) {
            if (otherDisabledRendererTypes.indexOfKey(disabledRendererTypes.keyAt(i)) < 0) {
                return false;
            }
        }

        // Overrides match when both hold the same renderer indices and, for each renderer, maps in
        // which every key is present in the other map with an equal value. Two null values count
        // as equal.
        SparseArray otherRendererOverrides = other.rendererOverrides;
        SparseArray rendererOverrides = this.rendererOverrides;
        int rendererOverrideCount = rendererOverrides.size();
        if (otherRendererOverrides.size() != rendererOverrideCount) {
            return false;
        }
        for (int i = 0; i < rendererOverrideCount; ++i) {
            int indexInOther = otherRendererOverrides.indexOfKey(rendererOverrides.keyAt(i));
            if (indexInOther < 0) {
                return false;
            }
            Map ruleIndexToParameter =
                    (Map) rendererOverrides.valueAt(i);
            Map otherParameters =
                    (Map) otherRendererOverrides.valueAt(indexInOther);
            // A matching size plus every key being found in the other map makes the two maps hold
            // exactly the same keys.
            int parameterCount = ruleIndexToParameter.size();
            if (otherParameters.size() != parameterCount) {
                return false;
            }
            Iterator it = ruleIndexToParameter.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                CombinedFormats key = (CombinedFormats) entry.getKey();
                if (!otherParameters.containsKey(key)) {
                    return false;
                }
                if (!Objects.equals(entry.getValue(), otherParameters.get(key))) {
                    return false;
                }
            }
        }
        return true;
    }
}
