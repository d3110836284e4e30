/*
 * Fetches one item by id and packs it into a NextUpItemData, with its primary image as the
 * backdrop only in the extended detail style, a logo, and text formatted from the item.
 */
package unnamed

import org.jellyfin.sdk.model.api.ImageType
import java.util.UUID

/**
 * Loads an item together with its images and display text for the detail screen
 */
internal object ItemDetailLoader {
    suspend operator fun invoke(client: ItemDetailSource, itemId: UUID): NextUpItemData {
        val itemApi = ApiAccessors.itemApi(client.apiClient)

        val item by itemApi.getItem(itemId)

        val poster = MetadataParser.imagesOf(item)[ImageType.PRIMARY]

        val backdrop = if (client.preferences.get(PreferenceKeys.detailStyle) == DetailStyle.EXTENDED) {
            poster
        } else {
            null
        }

        // The item's own logo wins, and the fallback image set is only read when the item has
        // none.
        val logo = MetadataParser.imagesOf(item)[ImageType.LOGO] ?: MetadataParser.fallbackImagesOf(item)[ImageType.LOGO]

        val serverLogo = ItemText.format(client.context, item)

        return NextUpItemData(item, item.id, serverLogo, backdrop, logo)
    }
}
