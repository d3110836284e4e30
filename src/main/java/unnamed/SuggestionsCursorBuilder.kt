/*
 * Asks the provider for up to limit items on Dispatchers.IO and turns each item into one row of a
 * MatrixCursor with the SearchManager suggestion columns. Rows follow the order of
 * searchResult.items. A null result still gives a cursor with every column defined but no rows.
 */
package unnamed

import android.app.SearchManager
import android.content.Intent
import android.database.MatrixCursor
import android.provider.BaseColumns
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.androidtv.integration.MediaContentProvider
import org.jellyfin.sdk.model.api.ImageType
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Build cursor for search suggestions using the MatrixCursor provided by the Android framework.
 */
class SuggestionsCursorBuilder(
	private val provider: MediaContentProvider,
	private val query: String,
	private val limit: Int,
) {
	suspend operator fun invoke() = withContext(Dispatchers.IO) { create() }

	private suspend fun create(): MatrixCursor {
		val searchResult = provider.search(query, limit)
		if (searchResult != null) LoggerHolder.log("Query resulted in %d items", searchResult.totalRecordCount)

		// Each add below names its column, so the order of the add calls need not follow this
		// array.
		val cursor = MatrixCursor(
			arrayOf(
				BaseColumns._ID,
				SearchManager.SUGGEST_COLUMN_DURATION,
				SearchManager.SUGGEST_COLUMN_IS_LIVE,
				SearchManager.SUGGEST_COLUMN_LAST_ACCESS_HINT,
				SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR,
				SearchManager.SUGGEST_COLUMN_QUERY,
				SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE,
				SearchManager.SUGGEST_COLUMN_TEXT_1,
				SearchManager.SUGGEST_COLUMN_TEXT_2,
				SearchManager.SUGGEST_COLUMN_INTENT_ACTION,
				SearchManager.SUGGEST_COLUMN_INTENT_DATA
			)
		)

		searchResult?.items.orEmpty().forEach { item ->
			// Get image for item, falling back to a default image
			val image = item.itemImages[ImageType.PRIMARY]
			val imageUrl = if (image != null) image.getUrl(provider.api)
			else provider.imageHelper.getDefaultImageUrl(provider.context!!)
			val imageUri = parseUri(imageUrl)

			cursor.newRow().apply {
				add(BaseColumns._ID, item.id)
				// Ticks are 100-nanosecond units, so 36,000,000,000 ticks become 3.6e12 ns, which
				// is 3,600,000 ms (one hour). A null runTimeTicks stays null.
				add(SearchManager.SUGGEST_COLUMN_DURATION, item.runTimeTicks
					?.let { it * 100 }
					?.nanoseconds
					?.inWholeMilliseconds)
				add(SearchManager.SUGGEST_COLUMN_IS_LIVE, if (item.isLive == true) 1 else 0)
				// The last played time is read in the system time zone and stored as epoch
				// seconds. It is null when there is no user data or no play date.
				add(SearchManager.SUGGEST_COLUMN_LAST_ACCESS_HINT, item.userData
					?.lastPlayedDate
					?.atZone(ZoneId.systemDefault())
					?.toEpochSecond())
				add(SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR, item.premiereDate?.year)
				add(SearchManager.SUGGEST_COLUMN_QUERY, item.name)
				add(SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE, imageUri)
				add(SearchManager.SUGGEST_COLUMN_TEXT_1, item.name)
				add(SearchManager.SUGGEST_COLUMN_TEXT_2, item.taglines?.firstOrNull())
				add(SearchManager.SUGGEST_COLUMN_INTENT_ACTION, Intent.ACTION_VIEW)
				// The item id serves both as the row id and as the intent data passed on when the
				// suggestion is picked.
				add(SearchManager.SUGGEST_COLUMN_INTENT_DATA, item.id)
			}
		}

		return cursor
	}
}
