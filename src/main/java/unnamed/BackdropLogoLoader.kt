/*
 * Loads an item's screensaver images as a suspend function of a coroutine scope. It picks a random
 * backdrop URL and the logo URL from the item and starts the logo fetch in that scope. It then
 * fetches and decodes the backdrop, and only after that waits for the logo. Both fetches go
 * through the request's client with its headers, and both URLs are built with the request's API
 * client.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.ImageType

/**
 * The screensaver's picture of an item (BackgroundTaskLambda's kind 1, moved): one of its
 * backdrops at random, decoded, with its logo when it has one; null when it has no backdrop or the
 * backdrop doesn't decode.
 */
class BackdropLogoLoader(private var firstArg: Any?, private var secondArg: Any?) : suspend (CoroutineScope) -> ItemBackdropImages? {
    override suspend fun invoke(scope: CoroutineScope): ItemBackdropImages? = loadLogo(scope)

    private suspend fun loadLogo(scope: CoroutineScope): ItemBackdropImages? {
        // firstArg must be the item and secondArg the image request; other types throw
        // ClassCastException.
        val dto = firstArg as BaseItemDto
        val request = secondArg as ImageRequest
        val loaded = dto.itemImages[ImageType.LOGO]
        val scaled = loaded?.let { image -> image.getUrl(request.apiClient) }
        val loadedBackdrops = dto.itemBackdropImages
        // randomOrNull gives null for an item with no backdrops, which ends the load at the check
        // below.
        val scaledBackdrop = loadedBackdrops.randomOrNull()
        val backdrop = scaledBackdrop?.let { image -> image.getUrl(request.apiClient) }
        // Without a backdrop there is nothing to show, so no logo is fetched either.
        if (backdrop == null) {
            return null
        }
        // The logo loads concurrently with the backdrop request and is awaited only after the
        // backdrop decodes.
        val logo = scaled?.let { url -> scope.async { loadImage(request, url) } }
        val execute = request.client.execute(
            RequestBuilder(request.headers)
                .apply { url = backdrop }
                .build(),
        )
        val body = execute.body()
        // A response with no body is treated like a backdrop that fails to decode.
        val backdropBitmap = body?.let { responseBody -> BitmapDecoder.decode(responseBody) }
        if (backdropBitmap == null) {
            return null
        }
        // A missing or failed-to-resolve logo leaves this null; the result still carries the
        // backdrop.
        val logoBitmap: Bitmap? = logo?.await()
        // Example: an item with backdrops but no logo yields its decoded backdrop with a null
        // logo.
        return ItemBackdropImages(dto, backdropBitmap, logoBitmap)
    }

    /** One image fetched and decoded as the backdrop is; null where it doesn't decode. */
    private fun loadImage(request: ImageRequest, url: String): Bitmap? =
        request.client.execute(RequestBuilder(request.headers).apply { this.url = url }.build()).body()
            ?.let { responseBody -> BitmapDecoder.decode(responseBody) }
}
