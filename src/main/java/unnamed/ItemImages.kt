package unnamed

import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.ImageType

/**
 * An item's own images by type, one for each image tag the server lists for it; only the primary
 * image carries the item's primary aspect ratio.
 */
val BaseItemDto.itemImages: Map<ImageType, ItemImage>
	get() = imageTags.orEmpty().mapValues { (type, tag) ->
		ItemImage(null, if (type == ImageType.PRIMARY) primaryImageAspectRatio?.toFloat() else null, id, type, tag)
	}

/** An item's backdrops, one for each backdrop tag the server lists for it, in its order. */
val BaseItemDto.itemBackdropImages: List<ItemImage>
	get() = backdropImageTags.orEmpty().map { tag -> ItemImage(null, null, id, ImageType.BACKDROP, tag) }
