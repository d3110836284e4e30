/*
 * Turns an item into a one-line title from its fields and the season and episode heading strings.
 */
package unnamed

import android.content.Context
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind

/** An item's display title, as the next-up prompt shows it. */
object ItemText {
	/**
	 * An episode's title tells its series, season and number before its name, in the order and
	 * with the headings the guide's program label uses; any other item's is its name.
	 */
	@JvmStatic
	fun format(context: Context, item: BaseItemDto): String {
		if (item.type != BaseItemKind.EPISODE) return item.name.orEmpty()
		// A missing season or episode number drops its heading. With both missing, the empty part
		// is filtered out below, so episode "Pilot" of "Show" becomes "Show - Pilot".
		val number = listOfNotNull(
			item.parentIndexNumber?.let { context.getString(R.string.heading_season, it) },
			item.indexNumber?.let { context.getString(R.string.heading_episode, it) },
		).joinToString(" ")
		return listOf(item.seriesName, number, item.name).filter { !it.isNullOrEmpty() }.joinToString(" - ")
	}
}
