/*
 * Reloads the home rows each time the session holder emits a non-null token; null tokens do
 * nothing.
 */
package unnamed

/**
 * Takes the tokens of the home screen's session holder (ValueHolder3) while the screen is resumed:
 * a token asks for fresh rows, which load at once.
 */
class SessionChangeHandler(private val fragment: HomeFragment) : suspend (Any?) -> Unit {
	override suspend fun invoke(token: Any?) {
		if (token != null) {
			fragment.loadItems(true, false)
		}
	}
}
