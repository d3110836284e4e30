/*
 * A process-wide flag. It is volatile, so a write made on one thread is seen by the others.
 */
package unnamed

/** Set when an item action has changed the user's item data, so that screens know to reload. */
object ItemChanges {
	@Volatile
	@JvmField
	var dirty = false
}
