/*
 * Edits one field of a media3 Format. The builder starts from a copy of the format,
 * containerMimeType may be reassigned, and build writes that field back before building.
 */
package unnamed;

import androidx.media3.common.Format;

/**
 * media3's Format.Builder over a format, with the field the files set directly.
 */
public final class MediaFormatBuilder {
    public final Format.Builder builder;
    public String containerMimeType;

    public MediaFormatBuilder(Format format) {
        this.builder = format.buildUpon();
        this.containerMimeType = format.containerMimeType;
    }

    public final Format build() {
        return builder.setContainerMimeType(containerMimeType).build();
    }
}
