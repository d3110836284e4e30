/*
 * Sample buffer that rewrites each incoming track format before handing it to the base class. It
 * swaps the DRM info for a fallback or a per-scheme override, and strips a transport-stream
 * timestamp private frame from the metadata. A new format is built only when one of these changes.
 */
package unnamed;

import java.util.Map;

public final class StreamMetadataFilter extends SampleBuffer {
    /**
     * Keyed by DRM scheme type; a match replaces the chosen DRM info.
     */
    public final Map formatOverrides;

    public DrmInfo fallbackFormat;

    public StreamMetadataFilter(ContentSize size, SessionManager lookup, SessionEvents pair, Map overrides) {
        super(size, lookup, pair);

        formatOverrides = overrides;
    }

    @Override
    public final TrackFormat adjustFormat(TrackFormat observerAdapter) {
        // A set fallback wins over the format's own DRM info, and an override for its scheme can
        // still replace it.
        DrmInfo observerFormat =
                fallbackFormat != null ? fallbackFormat : observerAdapter.drmInfo;
        if (observerFormat != null) {
            DrmInfo override = (DrmInfo) formatOverrides.get(observerFormat.schemeType);

            if (override != null) {
                observerFormat = override;
            }
        }

        MetadataList metadata = observerAdapter.metadata;
        {
            if (metadata != null) {
                MetadataEntry[] filters = metadata.entries;
                int length = filters.length;

                int lookupRef = -1;

                // Drop the transport stream timestamp entry, if present
                for (int i = 0; i < length; ++i) {
                    MetadataEntry fmt = filters[i];
                    if ((fmt instanceof PrivateFrame)
                            && "com.apple.streaming.transportStreamTimestamp".equals(((PrivateFrame) fmt).owner)) {
                        lookupRef = i;
                        break;
                    }
                }

                if (lookupRef != -1) {
                    // Removing the only entry leaves no metadata rather than an empty list.
                    if (length == 1) {
                        metadata = null;
                    } else {
                        MetadataEntry[] newFormats = new MetadataEntry[length - 1];
                        for (int i = 0; i < length; i++) {
                            if (i != lookupRef) {
                                // Entries after the removed one shift down: with length 3 and the
                                // frame at 1, entry 0 goes to 0 and entry 2 goes to 1.
                                newFormats[i < lookupRef ? i : i - 1] = filters[i];
                            }
                        }
                        metadata = new MetadataList(newFormats);
                    }
                }
            }
        }

        // Reference comparison, so an unchanged format is passed on as is.
        if (observerFormat != observerAdapter.drmInfo || metadata != observerAdapter.metadata) {
            ObserverAdapterBuilder builder = observerAdapter.buildUpon();
            builder.drmInfo = observerFormat;
            builder.metadata = metadata;
            observerAdapter = new TrackFormat(builder);
        }

        return super.adjustFormat(observerAdapter);
    }
}
