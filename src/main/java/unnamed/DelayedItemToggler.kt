/*
 * A coroutine body that can first wait 1.5 seconds. It then expands every expandable row adapter
 * among the source's pages, or collapses each one when expanded is false.
 */
package unnamed

import androidx.leanback.widget.ListRow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedItemToggler(
    private val delayBeforeStart: Boolean,
    private val source: GridFragmentBase,
    private val expanded: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val requiresDelay: Boolean = delayBeforeStart
        if (requiresDelay) {
            delay(1.5.toDuration(DurationUnit.SECONDS))
        }
        // The page count is read once, after the optional delay, so only the pages present at that
        // moment are visited.
        val currentPageCount: Int = source.pages.size
        for (i in 0 until currentPageCount) {
            val obj = source.pages[i]
            // A page is skipped if it is not a ListRow or if its adapter is not an ExpandableItem.
            val expandable = (obj as? ListRow)?.adapter as? ExpandableItem
            if (expandable != null) {
                if (expanded) {
                    expandable.expand()
                } else {
                    expandable.collapse()
                }
            }
        }
    }

}
