/*
 * Holds static helpers with no state of their own. Most forward to Kotlin's and kotlinx's runtime,
 * and two build an item's image maps from the server's item record. imagesOf gives the item's own
 * images and fallbackImagesOf the images it borrows from its parents, each keyed by image type in
 * insertion order. Every image entry is owned by ITEM and leaves its last three ImageInfo
 * arguments null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Kotlin's Intrinsics under the name that many files call them by, and kotlinx's asStateFlow
 * (asStateSource) and stateIn, which HomeFragment and SessionViewModel call on it.
 */
public final class MetadataParser {
    private MetadataParser() {
    }

    /** Kotlin's ==: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The same null-safe equals, under the name that other files give it. */
    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's String.compareTo: the names' natural order. */
    public static int compareNames(String first, String second) {
        // Compares case-sensitively by UTF-16 code units, so "B" sorts before "a"; a null first
        // name throws NullPointerException.
        return first.compareTo(second);
    }

    /** The same null-safe equals, under the name that the route and preference files give it. */
    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        // Returns exactly -1, 0 or 1, never a difference: compare(3, 7) is -1 and compare(7, 7) is
        // 0.
        return Intrinsics.compare(first, second);
    }

    /** Thrown when a lateinit property is read before it is set. */
    public static void throwUninitialized(String propertyName) {
        // Never returns normally: it always throws, with propertyName in the message.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** kotlinx's asStateFlow: the flow's read-only view. */
    public static StateFlow asStateSource(MutableStateFlow flow) {
        // Writers keep the MutableStateFlow; callers of this get a view that cannot set the value.
        return FlowKt.asStateFlow(flow);
    }

    /** kotlinx's stateIn: upstream shared in scope as a state flow, started as started says. */
    public static StateFlow stateIn(Flow upstream, CoroutineScope scope, SharingStarted started, Object initialValue) {
        // initialValue is the state's value until upstream first emits.
        return FlowKt.stateIn(upstream, scope, started, initialValue);
    }

    /** A JSON object's string under key, or null when the key is absent or null. */
    public static String readString(String key, org.json.JSONObject object) {
        // isNull is true both for a missing key and for JSON null; any other value comes back as
        // text, so for {"n": 5} the key n gives "5".
        return object.isNull(key) ? null : object.optString(key);
    }

    /** An item's own images by type (ItemDetailLoader's), one for each image tag the server lists for it. */
    public static java.util.Map<org.jellyfin.sdk.model.api.ImageType, ImageInfo> imagesOf(org.jellyfin.sdk.model.api.BaseItemDto item) {
        java.util.Map<org.jellyfin.sdk.model.api.ImageType, ImageInfo> images = new java.util.LinkedHashMap<>();
        // An item with no tag map gives an empty map rather than null.
        if (item.getImageTags() != null) {
            for (java.util.Map.Entry<org.jellyfin.sdk.model.api.ImageType, String> tag : item.getImageTags().entrySet()) {
                // Each entry is built from the item's id, the type and that type's tag, in the
                // order the server's map gives them.
                images.put(tag.getKey(), new ImageInfo(item.getId(), ImageOwner.ITEM, tag.getKey(), tag.getValue(), null, null, null));
            }
        }
        return images;
    }

    /** The images an item takes from its parents, which the server names with it: its parent's logo and backdrop. */
    public static java.util.Map<org.jellyfin.sdk.model.api.ImageType, ImageInfo> fallbackImagesOf(org.jellyfin.sdk.model.api.BaseItemDto item) {
        java.util.Map<org.jellyfin.sdk.model.api.ImageType, ImageInfo> images = new java.util.LinkedHashMap<>();
        // The logo needs both the parent's id and its tag; if either is missing, no LOGO entry is
        // made.
        if (item.getParentLogoItemId() != null && item.getParentLogoImageTag() != null) {
            images.put(org.jellyfin.sdk.model.api.ImageType.LOGO, new ImageInfo(item.getParentLogoItemId(), ImageOwner.ITEM, org.jellyfin.sdk.model.api.ImageType.LOGO, item.getParentLogoImageTag(), null, null, null));
        }
        // The empty check guards get(0): an empty tag list leaves BACKDROP out instead of
        // throwing.
        if (item.getParentBackdropItemId() != null && item.getParentBackdropImageTags() != null && !item.getParentBackdropImageTags().isEmpty()) {
            // Only the first of the parent's backdrop tags is used, so three parent backdrops
            // still give one entry.
            images.put(org.jellyfin.sdk.model.api.ImageType.BACKDROP, new ImageInfo(item.getParentBackdropItemId(), ImageOwner.ITEM, org.jellyfin.sdk.model.api.ImageType.BACKDROP, item.getParentBackdropImageTags().get(0), null, null, null));
        }
        return images;
    }
}
