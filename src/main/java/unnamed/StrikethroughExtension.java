/*
 * Strikethrough support for the markdown renderer. isAvailable records whether the commonmark
 * Strikethrough class could be loaded.
 */
package unnamed;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;

public final class StrikethroughExtension extends TextExtension {
    public static final boolean isAvailable;

    static {
        boolean z;
        try {
            Class.forName("org.commonmark.ext.gfm.strikethrough.Strikethrough");
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        isAvailable = z;
    }

    public static Object render(SpanWriter emojiMetadataRepo) {
        MarkdownConfiguration suspendOwner = (MarkdownConfiguration) emojiMetadataRepo.owner;
        ElementFactory factoryFor = ((Renderer) suspendOwner.factories).getFactoryFor(Strikethrough.class);
        // Returns null when no factory is registered for Strikethrough nodes.
        if (factoryFor == null) {
            return null;
        }
        return factoryFor.create(suspendOwner, (SerializerRegistry) emojiMetadataRepo.registry);
    }
}
