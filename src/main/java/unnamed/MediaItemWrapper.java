/*
 * Immutable media item description made of six parts: id, clipping, local configuration, live
 * configuration, media metadata and request metadata. It converts to and from an Android Bundle.
 * toBundle writes only the parts and fields that differ from their defaults. fromBundle puts in
 * the default for each absent key, or null for the local configuration, so a missing key always
 * means the default. equals and hashCode both cover all six parts.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.net.Uri;
import android.os.Bundle;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class MediaItemWrapper {
    /**
     * Built from a fresh MediaItemBuilder, so it carries that builder's defaults.
     */
    public static final MediaItemWrapper EMPTY = new MediaItemBuilder().build();
    /**
     * The keys are the base-36 digits "0" to "5"; changing one stops bundles already written from
     * being read back.
     */
    public static final String KEY_MEDIA_ID = Integer.toString(0, 36);
    public static final String KEY_CLIPPING_PROPERTIES = Integer.toString(3, 36);
    public static final String KEY_LOCAL_CONFIGURATION = Integer.toString(5, 36);
    public static final String KEY_LIVE_CONFIGURATION = Integer.toString(1, 36);
    public static final String KEY_MEDIA_METADATA = Integer.toString(2, 36);
    public static final String KEY_REQUEST_METADATA = Integer.toString(4, 36);
    public final ClippingProperties clippingProperties;
    /**
     * May be null: fromBundle leaves it null when there is no local section, and toBundle then
     * writes none.
     */
    public final LocalConfiguration localConfiguration;
    /**
     * hashCode calls this field's hashCode directly, so it must not be null; fromBundle supplies
     * "" when the key is absent.
     */
    public final String mediaId;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;
    public final LiveConfiguration liveConfiguration;

    /**
     * Stores each part exactly as given, with no copying or null checks.
     */
    public MediaItemWrapper(String mediaId, ClippingProperties clippingProperties, LocalConfiguration localConfiguration, LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clippingProperties = clippingProperties;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /**
     * version is passed only to MediaMetadata.fromBundle. Each section is read on its own, and a
     * missing sub-bundle gives the matching EMPTY constant, except the local configuration, which
     * stays null.
     */
    public static MediaItemWrapper fromBundle(int version, Bundle bundle) {
        String mediaId = bundle.getString(KEY_MEDIA_ID, "");
        mediaId.getClass();
        Bundle liveBundle = bundle.getBundle(KEY_LIVE_CONFIGURATION);
        LiveConfiguration liveConfiguration = liveBundle == null ? LiveConfiguration.EMPTY : LiveConfiguration.fromBundle(liveBundle);
        Bundle metadataBundle = bundle.getBundle(KEY_MEDIA_METADATA);
        MediaMetadata mediaMetadata = metadataBundle == null ? MediaMetadata.EMPTY : MediaMetadata.fromBundle(version, metadataBundle);
        Bundle clippingBundle = bundle.getBundle(KEY_CLIPPING_PROPERTIES);
        ClippingProperties clippingProperties;
        if (clippingBundle == null) {
            clippingProperties = ClippingProperties.EMPTY;
        } else {
            // Starts from DEFAULT_CONFIGURATION values. The millisecond keys are read first and
            // converted through AudioConstants.convertTimeValue; the microsecond keys then
            // override them only when present with a value other than the default.
            ClippingPropertiesBuilder clippingBuilder = new ClippingPropertiesBuilder();
            ClippingConfiguration configuration = ClippingConfiguration.DEFAULT_CONFIGURATION;
            long startPositionMs = configuration.startPositionMs;
            long endPositionUs = configuration.endPositionUs;
            long startPositionUs = configuration.startPositionUs;
            long startUs = AudioConstants.convertTimeValue(clippingBundle.getLong(ClippingConfiguration.KEY_START_POSITION_MS, startPositionMs));
            // The start must not be negative; checkTrueOrFail rejects a negative value.
            OptionPicker.checkTrueOrFail(startUs >= 0L);
            clippingBuilder.startPositionUs = startUs;
            long endUs = AudioConstants.convertTimeValue(clippingBundle.getLong(ClippingConfiguration.KEY_END_POSITION_MS, configuration.endPositionMs));
            // The end may be Long.MIN_VALUE as well as any non-negative value.
            OptionPicker.checkTrueOrFail(endUs == Long.MIN_VALUE || endUs >= 0L);
            clippingBuilder.endPositionUs = endUs;
            // A flag missing from the bundle keeps the default configuration's value.
            clippingBuilder.relativeToLiveWindow = clippingBundle.getBoolean(ClippingConfiguration.KEY_RELATIVE_TO_LIVE_WINDOW, configuration.relativeToLiveWindow);
            clippingBuilder.relativeToDefaultPosition = clippingBundle.getBoolean(ClippingConfiguration.KEY_RELATIVE_TO_DEFAULT_POSITION, configuration.relativeToDefaultPosition);
            clippingBuilder.startsAtKeyFrame = clippingBundle.getBoolean(ClippingConfiguration.KEY_STARTS_AT_KEY_FRAME, configuration.startsAtKeyFrame);
            clippingBuilder.isPrecise = clippingBundle.getBoolean(ClippingConfiguration.KEY_IS_PRECISE, configuration.isPrecise);
            long startUs2 = clippingBundle.getLong(ClippingConfiguration.KEY_START_POSITION_US, startPositionUs);
            // Because of this comparison, a bundle with only millisecond keys keeps the values
            // converted from them.
            if (startUs2 != startPositionUs) {
                OptionPicker.checkTrueOrFail(startUs2 >= 0L);
                clippingBuilder.startPositionUs = startUs2;
            }
            long endUs2 = clippingBundle.getLong(ClippingConfiguration.KEY_END_POSITION_US, endPositionUs);
            if (endUs2 != endPositionUs) {
                OptionPicker.checkTrueOrFail(endUs2 == Long.MIN_VALUE || endUs2 >= 0L);
                clippingBuilder.endPositionUs = endUs2;
            }
            clippingProperties = new ClippingProperties(clippingBuilder);
        }
        Bundle requestBundle = bundle.getBundle(KEY_REQUEST_METADATA);
        RequestMetadata requestMetadata;
        if (requestBundle == null) {
            requestMetadata = RequestMetadata.EMPTY;
        } else {
            // Used as a three-slot builder holding the URI, the DRM config string and the ads
            // config map, which the RequestMetadata constructor consumes.
            ContentSize requestBuilder = new ContentSize((byte) 28, false);
            requestBuilder.first = (Uri) requestBundle.getParcelable(RequestMetadata.KEY_URI);
            requestBuilder.second = requestBundle.getString(RequestMetadata.KEY_DRM_CONFIG);
            requestBuilder.third = AudioConstants.bundleToMap(requestBundle.getBundle(RequestMetadata.KEY_ADS_CONFIG));
            requestMetadata = new RequestMetadata(requestBuilder);
        }
        Bundle localBundle = bundle.getBundle(KEY_LOCAL_CONFIGURATION);
        LocalConfiguration localConfiguration;
        if (localBundle == null) {
            localConfiguration = null;
        } else {
            Bundle drmBundle = localBundle.getBundle(LocalConfiguration.KEY_DRM);
            DrmConfiguration drm;
            if (drmBundle == null) {
                drm = null;
            } else {
                String uuidString = drmBundle.getString(DrmConfiguration.KEY_UUID);
                // A DRM section without a UUID string throws NullPointerException here, and
                // unparsable text makes UUID.fromString throw IllegalArgumentException.
                uuidString.getClass();
                UUID uuid = UUID.fromString(uuidString);
                Uri licenseUri = (Uri) drmBundle.getParcelable(DrmConfiguration.KEY_LICENSE_URI);
                Bundle emptyBundle = Bundle.EMPTY;
                // Missing headers fall back to Bundle.EMPTY, and the identity check below then
                // picks the shared EmptyMap instead of building a copy.
                Bundle headersBundle = drmBundle.getBundle(DrmConfiguration.KEY_HEADERS);
                if (headersBundle == null) {
                    headersBundle = emptyBundle;
                }
                FrozenMap headers;
                if (headersBundle == emptyBundle) {
                    headers = EmptyMap.INSTANCE;
                } else {
                    HashMap map = new HashMap<>();
                    if (headersBundle != emptyBundle) {
                        // Only keys whose value reads as a non-null String are kept, since
                        // Bundle.getString returns null for other value types.
                        for (String key : headersBundle.keySet()) {
                            String value = headersBundle.getString(key);
                            if (value != null) {
                                map.put(key, value);
                            }
                        }
                    }
                    headers = FrozenMap.copyOf(map);
                }
                // Absent flags read as false, which matches toBundle writing these flags only when
                // they are true.
                boolean multiSession = drmBundle.getBoolean(DrmConfiguration.KEY_MULTI_SESSION, false);
                boolean forceDefaultLicenseUri = drmBundle.getBoolean(DrmConfiguration.KEY_FORCE_DEFAULT_LICENSE_URI, false);
                boolean playClearContent = drmBundle.getBoolean(DrmConfiguration.KEY_PLAY_CLEAR_CONTENT, false);
                ArrayList emptyList = new ArrayList<>();
                ArrayList<Integer> integerArrayList = drmBundle.getIntegerArrayList(DrmConfiguration.KEY_FORCED_SESSION_TYPES);
                // With no stored list, the forced session types are an empty list.
                FrozenList forcedSessionTypes = FrozenList.copyOf(integerArrayList != null ? integerArrayList : emptyList);
                byte[] keySetId = drmBundle.getByteArray(DrmConfiguration.KEY_KEY_SET_ID);
                DrmConfigurationBuilder drmBuilder = new DrmConfigurationBuilder();
                drmBuilder.uuid = uuid;
                drmBuilder.licenseUri = licenseUri;
                drmBuilder.headers = FrozenMap.copyOf(headers);
                drmBuilder.multiSession = multiSession;
                drmBuilder.playClearContent = playClearContent;
                drmBuilder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                drmBuilder.forcedSessionTypes = FrozenList.copyOf(forcedSessionTypes);
                // The key set id is copied, so the built configuration does not share the bundle's
                // array.
                drmBuilder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                drm = new DrmConfiguration(drmBuilder);
            }
            Bundle adsBundle = localBundle.getBundle(LocalConfiguration.KEY_ADS_CONFIG);
            AdsConfiguration adsConfiguration;
            if (adsBundle == null) {
                adsConfiguration = null;
            } else {
                Uri adTagUri = (Uri) adsBundle.getParcelable(AdsConfiguration.KEY_AD_TAG_URI);
                // An ads section must carry the ad tag URI; without it this throws
                // NullPointerException.
                adTagUri.getClass();
                AdsConfigurationBuilder adsBuilder = new AdsConfigurationBuilder();
                adsBuilder.adTagUri = adTagUri;
                adsConfiguration = new AdsConfiguration(adsBuilder);
            }
            List streamKeyBundles = localBundle.getParcelableArrayList(LocalConfiguration.KEY_STREAM_KEYS);
            ImmutableList streamKeys;
            if (streamKeyBundles == null) {
                ListHolder holder = FrozenList.HOLDER;
                streamKeys = ImmutableList.of();
            } else {
                ItemSelection selection = FrozenList.builder();
                // Each entry becomes a MediaSegmentInfo from three ints that default to 0, so an
                // empty entry bundle gives (0, 0, 0), and a null entry throws
                // NullPointerException.
                for (int index = 0; index < streamKeyBundles.size(); index++) {
                    Bundle keyBundle = (Bundle) streamKeyBundles.get(index);
                    keyBundle.getClass();
                    selection.add(new MediaSegmentInfo(keyBundle.getInt(MediaSegmentInfo.KEY_FIRST_INDEX, 0), keyBundle.getInt(MediaSegmentInfo.KEY_SECOND_INDEX, 0), keyBundle.getInt(MediaSegmentInfo.KEY_THIRD_INDEX, 0)));
                }
                streamKeys = selection.build();
            }
            ArrayList customCacheKeyBundles = localBundle.getParcelableArrayList(LocalConfiguration.KEY_CUSTOM_CACHE_KEYS);
            ImmutableList customCacheKeys;
            if (customCacheKeyBundles == null) {
                ListHolder holder = FrozenList.HOLDER;
                customCacheKeys = ImmutableList.of();
            } else {
                // Entries are rebuilt through BundleCollectionUtil.fromBundleList with the
                // Converter for byte 9; toBundle writes them with byte 8.
                customCacheKeys = androidx.media3.common.util.BundleCollectionUtil.fromBundleList(new Converter((byte) 9), customCacheKeyBundles);
            }
            // This default is the same sentinel that toBundle leaves out, so an absent timeout
            // reads back as that value.
            long timeoutMs = localBundle.getLong(LocalConfiguration.KEY_TIMEOUT_MS, -9223372036854775807L);
            // The URI is required, and a local section without it throws NullPointerException
            // through requireNonNull.
            localConfiguration = new LocalConfiguration(Objects.requireNonNull((Uri) localBundle.getParcelable(LocalConfiguration.KEY_URI)), localBundle.getString(LocalConfiguration.KEY_MIME_TYPE), drm, adsConfiguration,
                    streamKeys, localBundle.getString(LocalConfiguration.KEY_CUSTOM_CACHE_ID), customCacheKeys, null, timeoutMs);
        }
        return new MediaItemWrapper(mediaId, clippingProperties, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
    }

    /**
     * Fields equal to their defaults are left out. When includeLocalConfiguration is false, the
     * local part is never written, and fromBundle will return null for it.
     */
    public final Bundle toBundle(int version, boolean includeLocalConfiguration) {
        Bundle bundle = new Bundle();
        String mediaId = this.mediaId;
        // An empty id is not written, and fromBundle reads a missing id as "", so the two agree.
        if (!mediaId.equals("")) {
            bundle.putString(KEY_MEDIA_ID, mediaId);
        }
        LiveConfiguration liveConfiguration = this.liveConfiguration;
        // The live and metadata sections are written only when they differ from their EMPTY
        // constants, which fromBundle puts in for a missing key.
        if (!liveConfiguration.equals(LiveConfiguration.EMPTY)) {
            bundle.putBundle(KEY_LIVE_CONFIGURATION, liveConfiguration.toBundle());
        }
        MediaMetadata mediaMetadata = this.mediaMetadata;
        if (!mediaMetadata.equals(MediaMetadata.EMPTY)) {
            bundle.putBundle(KEY_MEDIA_METADATA, mediaMetadata.toBundle(version));
        }
        // Clipping is compared with DEFAULT_CONFIGURATION as a whole, then field by field, and
        // only fields that differ get keys; the millisecond and microsecond forms are each written
        // when they differ.
        ClippingConfiguration configuration = ClippingConfiguration.DEFAULT_CONFIGURATION;
        ClippingProperties clippingProperties = this.clippingProperties;
        if (!clippingProperties.equals(configuration)) {
            Bundle clippingBundle = new Bundle();
            long startPositionMs = clippingProperties.startPositionMs;
            if (startPositionMs != configuration.startPositionMs) {
                clippingBundle.putLong(ClippingConfiguration.KEY_START_POSITION_MS, startPositionMs);
            }
            long endPositionMs = clippingProperties.endPositionMs;
            if (endPositionMs != configuration.endPositionMs) {
                clippingBundle.putLong(ClippingConfiguration.KEY_END_POSITION_MS, endPositionMs);
            }
            long startPositionUs = clippingProperties.startPositionUs;
            if (startPositionUs != configuration.startPositionUs) {
                clippingBundle.putLong(ClippingConfiguration.KEY_START_POSITION_US, startPositionUs);
            }
            long endPositionUs = clippingProperties.endPositionUs;
            if (endPositionUs != configuration.endPositionUs) {
                clippingBundle.putLong(ClippingConfiguration.KEY_END_POSITION_US, endPositionUs);
            }
            boolean relativeToLiveWindow = clippingProperties.relativeToLiveWindow;
            if (relativeToLiveWindow != configuration.relativeToLiveWindow) {
                clippingBundle.putBoolean(ClippingConfiguration.KEY_RELATIVE_TO_LIVE_WINDOW, relativeToLiveWindow);
            }
            boolean relativeToDefaultPosition = clippingProperties.relativeToDefaultPosition;
            if (relativeToDefaultPosition != configuration.relativeToDefaultPosition) {
                clippingBundle.putBoolean(ClippingConfiguration.KEY_RELATIVE_TO_DEFAULT_POSITION, relativeToDefaultPosition);
            }
            boolean startsAtKeyFrame = clippingProperties.startsAtKeyFrame;
            if (startsAtKeyFrame != configuration.startsAtKeyFrame) {
                clippingBundle.putBoolean(ClippingConfiguration.KEY_STARTS_AT_KEY_FRAME, startsAtKeyFrame);
            }
            boolean isPrecise = clippingProperties.isPrecise;
            if (isPrecise != configuration.isPrecise) {
                clippingBundle.putBoolean(ClippingConfiguration.KEY_IS_PRECISE, isPrecise);
            }
            bundle.putBundle(KEY_CLIPPING_PROPERTIES, clippingBundle);
        }
        RequestMetadata requestMetadata = this.requestMetadata;
        // Each request field that is present gets its own key, and null fields are left out.
        if (!requestMetadata.equals(RequestMetadata.EMPTY)) {
            Bundle requestBundle = new Bundle();
            Uri uri = requestMetadata.uri;
            if (uri != null) {
                requestBundle.putParcelable(RequestMetadata.KEY_URI, uri);
            }
            String drmConfig = requestMetadata.drmConfig;
            if (drmConfig != null) {
                requestBundle.putString(RequestMetadata.KEY_DRM_CONFIG, drmConfig);
            }
            Bundle adsConfig = requestMetadata.adsConfig;
            if (adsConfig != null) {
                requestBundle.putBundle(RequestMetadata.KEY_ADS_CONFIG, adsConfig);
            }
            bundle.putBundle(KEY_REQUEST_METADATA, requestBundle);
        }
        if (includeLocalConfiguration) {
            LocalConfiguration localConfiguration = this.localConfiguration;
            if (localConfiguration != null) {
                AbstractCollection customCacheKeys = localConfiguration.customCacheKeys;
                List streamKeys = localConfiguration.streamKeys;
                Bundle localBundle = new Bundle();
                // The URI is always written, because fromBundle requires it.
                localBundle.putParcelable(LocalConfiguration.KEY_URI, localConfiguration.uri);
                String mimeType = localConfiguration.mimeType;
                if (mimeType != null) {
                    localBundle.putString(LocalConfiguration.KEY_MIME_TYPE, mimeType);
                }
                DrmConfiguration drm = localConfiguration.drm;
                if (drm != null) {
                    AbstractCollection forcedSessionTypes = drm.forcedSessionTypes;
                    FrozenMap headers = drm.headers;
                    Bundle drmBundle = new Bundle();
                    drmBundle.putString(DrmConfiguration.KEY_UUID, drm.uuid.toString());
                    Uri licenseUri = drm.licenseUri;
                    if (licenseUri != null) {
                        drmBundle.putParcelable(DrmConfiguration.KEY_LICENSE_URI, licenseUri);
                    }
                    // Headers, forced session types and the key set id are written only when
                    // non-empty or non-null; fromBundle treats their absence as empty, empty and
                    // null.
                    if (!headers.isEmpty()) {
                        Bundle headersBundle = new Bundle();
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                            headersBundle.putString((String) entry.getKey(), (String) entry.getValue());
                        }
                        drmBundle.putBundle(DrmConfiguration.KEY_HEADERS, headersBundle);
                    }
                    boolean multiSession = drm.multiSession;
                    // Flags are stored only when true, since an absent flag reads back as false.
                    if (multiSession) {
                        drmBundle.putBoolean(DrmConfiguration.KEY_MULTI_SESSION, multiSession);
                    }
                    boolean forceDefaultLicenseUri = drm.forceDefaultLicenseUri;
                    if (forceDefaultLicenseUri) {
                        drmBundle.putBoolean(DrmConfiguration.KEY_FORCE_DEFAULT_LICENSE_URI, forceDefaultLicenseUri);
                    }
                    boolean playClearContent = drm.playClearContent;
                    if (playClearContent) {
                        drmBundle.putBoolean(DrmConfiguration.KEY_PLAY_CLEAR_CONTENT, playClearContent);
                    }
                    if (!forcedSessionTypes.isEmpty()) {
                        drmBundle.putIntegerArrayList(DrmConfiguration.KEY_FORCED_SESSION_TYPES, new ArrayList<>(forcedSessionTypes));
                    }
                    byte[] keySetId = drm.keySetId;
                    if (keySetId != null) {
                        drmBundle.putByteArray(DrmConfiguration.KEY_KEY_SET_ID, keySetId);
                    }
                    localBundle.putBundle(LocalConfiguration.KEY_DRM, drmBundle);
                }
                AdsConfiguration adsConfig = localConfiguration.adsConfig;
                if (adsConfig != null) {
                    Bundle adsBundle = new Bundle();
                    adsBundle.putParcelable(AdsConfiguration.KEY_AD_TAG_URI, adsConfig.adTagUri);
                    localBundle.putBundle(LocalConfiguration.KEY_ADS_CONFIG, adsBundle);
                }
                if (!streamKeys.isEmpty()) {
                    // Stream keys go out through the Converter for byte 7, while fromBundle
                    // rebuilds them directly from three int keys per entry.
                    localBundle.putParcelableArrayList(LocalConfiguration.KEY_STREAM_KEYS, androidx.media3.common.util.BundleCollectionUtil.toBundleArrayList(streamKeys, new Converter((byte) 7)));
                }
                String customCacheId = localConfiguration.customCacheId;
                if (customCacheId != null) {
                    localBundle.putString(LocalConfiguration.KEY_CUSTOM_CACHE_ID, customCacheId);
                }
                if (!customCacheKeys.isEmpty()) {
                    localBundle.putParcelableArrayList(LocalConfiguration.KEY_CUSTOM_CACHE_KEYS, androidx.media3.common.util.BundleCollectionUtil.toBundleArrayList(customCacheKeys, new Converter((byte) 8)));
                }
                long timeoutMs = localConfiguration.timeoutMs;
                // Skipped when equal to the default that fromBundle uses, so that default needs no
                // key.
                if (timeoutMs != -9223372036854775807L) {
                    localBundle.putLong(LocalConfiguration.KEY_TIMEOUT_MS, timeoutMs);
                }
                bundle.putBundle(KEY_LOCAL_CONFIGURATION, localBundle);
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaItemWrapper)) {
            return false;
        }
        MediaItemWrapper other = (MediaItemWrapper) o;
        // Two items are equal when all six parts match; the id, local configuration, media
        // metadata and request metadata are compared with Objects.equals, which accepts nulls.
        return java.util.Objects.equals(this.mediaId, other.mediaId) && 
                this.clippingProperties.equals(other.clippingProperties) && 
                java.util.Objects.equals(this.localConfiguration, other.localConfiguration) && 
                this.liveConfiguration.equals(other.liveConfiguration) && 
                java.util.Objects.equals(this.mediaMetadata, other.mediaMetadata) && 
                java.util.Objects.equals(this.requestMetadata, other.requestMetadata);
    }

    @Override
    public final int hashCode() {
        // Folds the six parts with multiplier 31 in the order id, local, live, clipping, media
        // metadata, request, with a null local counting as 0. The id is scaled by 31^5 = 28629151,
        // so if every other hash were zero, an id hash of 1 would give 28629151.
        return ((((((((this.mediaId.hashCode() * 31) + (this.localConfiguration != null ? this.localConfiguration.hashCode() : 0)) * 31) + 
                this.liveConfiguration.hashCode()) * 31) + this.clippingProperties.hashCode()) * 31) + 
                this.mediaMetadata.hashCode()) * 31 + 
                this.requestMetadata.hashCode();
    }
}
