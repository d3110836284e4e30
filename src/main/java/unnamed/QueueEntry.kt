/*
 * An entry keeps all its data in one insertion-ordered map, with a distinct string key for each
 * property. Each extension property delegates to a holder object's QueueEntryProperty, which casts
 * the stored value on reads and goes through set on writes. Lyrics work differently: their key
 * holds a state that wraps the value.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.LyricDto

/**
 * One entry of the play queue. What the program knows of it (the item, the chosen media source,
 * preload triggers...) is kept in its metadata under keys, read and written through the extension
 * properties that QueueEntryProperty delegates to.
 */
class QueueEntry {
	val metadata: MutableMap<Any, Any?> = LinkedHashMap()

	/** Stores a value under a key; null removes it. */
	operator fun set(key: Any, value: Any?) {
		// Because null removes the key, an absent key and a null value read the same, and set
		// never leaves a null in the map.
		if (value == null) metadata.remove(key) else metadata[key] = value
	}
}

/** An entry's metadata value under one key, as a delegated property. */
class QueueEntryProperty<T>(val key: String) : ReadWriteProperty<QueueEntry, T?> {
	@Suppress("UNCHECKED_CAST")
	override fun getValue(thisRef: QueueEntry, property: KProperty<*>): T? = thisRef.metadata[key] as T?

	override fun setValue(thisRef: QueueEntry, property: KProperty<*>, value: T?) {
		thisRef[key] = value
	}
}

/** The item that an entry plays. */
var QueueEntry.baseItem: BaseItemDto? by QueueEntryItems.baseItemDelegate

/** The stream that an entry plays, once resolved (PlaybackInfoFetcher's result). */
var QueueEntry.mediaStream: PlaybackStreamInfo? by MediaItemData.mediaStreamDelegate

/** The lyrics of an entry's song, once loaded (LyricsFetcher). */
var QueueEntry.lyrics: LyricDto? by QueueEntryLyrics.lyricsDelegate

/** The media source that an entry asks for; null lets the server's first source play. */
var QueueEntry.mediaSourceId: String? by QueueEntryExtras.mediaSourceIdDelegate

object QueueEntryItems {
	val baseItemDelegate = QueueEntryProperty<BaseItemDto>("base_item")

	/**
	 * A static accessor for Java callers that reads through the same delegate.
	 */
	@JvmStatic fun baseItemOf(entry: QueueEntry): BaseItemDto? = entry.baseItem
}

/** The media source property, as the compiled callers reach it: its delegate and its property. */
object QueueEntryExtras {
	val mediaSourceIdDelegate = QueueEntryProperty<String>("media_source_id")
	val properties: Array<KProperty<*>> = arrayOf(QueueEntry::mediaSourceId)
}

/** The resolved stream property, as the player controller reads it. */
object MediaItemData {
	val mediaStreamDelegate = QueueEntryProperty<PlaybackStreamInfo>("media_stream")

	@JvmStatic fun streamInfoOf(entry: QueueEntry): PlaybackStreamInfo? = entry.mediaStream
}

/**
 * The lyrics property: kept in a state, so that a screen that shows them shows them again when
 * they arrive after the entry began.
 */
object QueueEntryLyrics {
	val lyricsDelegate = object : ReadWriteProperty<QueueEntry, LyricDto?> {
		// The first read or write puts a state under "lyrics", so even a read adds the key; the
		// lyrics themselves are stored inside that state.
		private fun state(entry: QueueEntry) = entry.metadata.getOrPut("lyrics") { MutableState(null) } as MutableState

		override fun getValue(thisRef: QueueEntry, property: KProperty<*>): LyricDto? = state(thisRef).value as LyricDto?

		override fun setValue(thisRef: QueueEntry, property: KProperty<*>, value: LyricDto?) {
			// Writing null empties the state instead of removing the key, so a screen holding the
			// state still sees the change.
			state(thisRef).value = value
		}
	}
}
