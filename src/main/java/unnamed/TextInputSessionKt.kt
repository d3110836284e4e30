/*
 * Starts a text input session from an attached node, refusing when the layout node's composition
 * locals already hold a textInputSession value.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The null default is what establishTextInputSession reads as no session in place.
 */
val textInputSession = staticCompositionLocalOf<Any?> { null }

/**
 * Returning Nothing means the call ends only by throwing or cancellation.
 */
suspend fun TextInputNode.establishTextInputSession(
	session: suspend InputSessionScope.() -> Nothing,
): Nothing {
	when {
		!node.isAttached -> fail("establishTextInputSession called from an unattached node")
		else -> {
			val host = requireSessionHost()
			val locals = requireLayoutNode().compositionLocalMap
			when (locals[textInputSession]) {
				null -> startInputSession(host, session)
				else -> failSessionOverride()
			}
		}
	}
}

suspend fun startInputSession(
	host: SessionHost,
	session: suspend InputSessionScope.() -> Nothing,
): Nothing = host.runInputSession(session)
