/*
 * Composes no content of its own; on entry it launches an effect that hands navigation to the main
 * screen's Navigator.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

/**
 * The about route (/about, SettingsNavigation tags 3 and 15). The files' screen for it is the about
 * fragment (AboutFragment; the route's composable, ContentSwitch kind 9's LoginSection, is in no
 * file), so the route opens it over the settings through the main screen's Navigator, fromLogin
 * in its arguments, and the settings' list goes back to where it was, where Back from about returns.
 */
object AboutRoute {
	@JvmStatic
	fun AboutRoute(entry: RouteEntry, composer: Composer) {
		// The composition local's value must be a Preferences, or this cast throws.
		val router = composer.consume(SettingsRouter.LOCAL) as Preferences
		// fromLogin is copied only when present and must be a String, or the cast throws. goBack
		// runs before navigate.
		val open: suspend CoroutineScope.() -> Unit = {
			val arguments = Bundle()
			entry.arguments["fromLogin"]?.let { arguments.putString("fromLogin", it as String) }
			router.goBack()
			(ServiceLocator.get(Navigator::class.java) as Navigator).navigate(NavigationRoute(Reflections.of(AboutFragment::class.java), arguments))
		}
		Effects.launchedEffect(open, composer, entry)
	}
}
