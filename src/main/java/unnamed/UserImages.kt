/*
 * Builds an ImageInfo for a user from the user's primary image tag, and turns any ImageInfo into a
 * URL on a given client.
 */
package unnamed

import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.UserDto

/** The user's primary image, or null when the user has none (no tag). */
fun primaryImage(user: UserDto): ImageInfo? =
    user.primaryImageTag?.let { ImageInfo(user.id, ImageOwner.USER, ImageType.PRIMARY, it, null, null, null) }

/** The URL the server serves the image at, through the client for that server. */
fun imageUrl(image: ImageInfo, api: ApiClient): String? = when (image.source) {
    ImageOwner.USER -> api.userApi.getUserImageUrl(image.itemId)
    // The when must cover every ImageOwner. A user image is addressed by id alone; an item image
    // by id and type.
    ImageOwner.ITEM -> api.imageApi.getItemImageUrl(image.itemId, image.type)
}
