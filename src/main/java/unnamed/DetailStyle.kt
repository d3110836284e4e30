/*
 * Defines the detail-style choices and their preference key, which defaults to EXTENDED.
 */
package unnamed

/**
 * How much the next-up prompt shows of the next item: EXTENDED adds its poster (ItemDetailLoader).
 * No file gives the other styles, the setting's key or its default: the plainest are chosen.
 */
enum class DetailStyle {
	EXTENDED,
	MINIMAL,
}

/**
 * Created once at file level, so the extension getter returns the same key object on every read.
 */
private val detailStyleKey = PreferenceKeys.create("detail_style", DetailStyle.EXTENDED)

/** The detail-style setting under the name ItemDetailLoader reads it by. */
val PreferenceKeys.detailStyle: PreferenceKey<DetailStyle> get() = detailStyleKey
