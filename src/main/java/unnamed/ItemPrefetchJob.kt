/*
 * Emits backdrop images forever. Each round loads a list of items on the IO dispatcher. A failed
 * load or an empty list emits null and then waits firstDelay or secondDelay. Otherwise it emits
 * one image for each usable item and waits thirdDelay after each one.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemDto

class ItemPrefetchJob(
    private val firstDelay: Long,
    private val secondDelay: Long,
    private val source: ImageRequest,
    private val thirdDelay: Long,
    private val limit: Int,
    private val enabled: Boolean,
) : suspend (FlowCollector<ItemBackdropImages?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ItemBackdropImages?>) {
        while (true) {
            val items: List<BaseItemDto>? = try {
                withContext(Dispatchers.IO) { RandomBackdropItemsLoader(source, limit, enabled) }
            } catch (e: ConnectionException) {
                AppLogger.instance.log(e)
                null
            }

            if (items == null) {
                collector.emit(null)
                delay(firstDelay)
            } else if (items.isEmpty()) {
                collector.emit(null)
                delay(secondDelay)
            } else {
                // Once every item has been handled, the loop starts a new load at once, with no
                // extra delay.
                for (item in items) {
                    val imageUrls = item.itemBackdropImages
                    // Items without backdrop images, and items whose loader returns null, are
                    // skipped without any delay. For example, with three items where one has no
                    // backdrop, there are two emissions and two waits of thirdDelay.
                    if (imageUrls.isEmpty()) continue
                    val image = withContext(Dispatchers.IO, BackdropLogoLoader(item, source))
                        ?: continue
                    collector.emit(image)
                    delay(thirdDelay)
                }
            }
        }
    }
}
