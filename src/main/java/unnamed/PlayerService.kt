/*
 * attach must run first. It sets the player and the scope and only then calls onInit, so a
 * subclass can use both there. Calling player() or scope() before attach throws, because the
 * lateinit property is still unset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A service that runs beside the audio session's player for as long as its scope lives (the lyrics
 * of LyricsFetcher): attached to the player where the player is made, it starts in onInit.
 */
abstract class PlayerService {
	private lateinit var player: PlaybackManager
	private lateinit var scope: CoroutineScope

	fun attach(player: PlaybackManager, scope: CoroutineScope) {
		this.player = player
		this.scope = scope
		onInit()
	}

	open fun onInit() {}

	fun player(): PlaybackManager = player

	fun scope(): CoroutineScope = scope
}

/** A player's state: the audio session whose queue it plays. */
object PlayerStates {
	/**
	 * Returns the session that the player is built around.
	 */
	@JvmStatic fun of(player: PlaybackManager): Any = player.session
}
