package unnamed

import android.content.ContentResolver
import android.content.Context

/** Image addresses that don't come from the server. */
class ImageHelper {
	/** The app's tile placeholder as a resource URL, for an item with no image of its own. */
	fun getDefaultImageUrl(context: Context): String =
		"${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${R.drawable.tile_placeholder}"
}
