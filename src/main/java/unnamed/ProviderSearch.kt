package unnamed

import android.net.Uri
import org.jellyfin.androidtv.integration.MediaContentProvider
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult

/** The provider's search under the name the suggestions call it by: its load, typed. */
suspend fun MediaContentProvider.search(query: String, limit: Int): BaseItemDtoQueryResult? =
	load(query, limit) as BaseItemDtoQueryResult?

/** A URL as a Uri; no URL gives none. */
fun parseUri(url: String?): Uri? = url?.let(Uri::parse)
