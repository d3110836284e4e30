package unnamed;

/**
 * The media metadata builder that a MetadataEntry fills (title, artwork...). media3's
 * MediaMetadata.Builder is final; no entry in the build sets a value yet, so it holds none.
 */
public final class MediaMetadataBuilder {
}
