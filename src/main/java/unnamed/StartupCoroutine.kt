/*
 * Runs one of two startup actions: mode 0 initializes the activity, and any other mode starts its
 * command handler.
 */
package unnamed

import org.jellyfin.androidtv.ui.startup.StartupActivity

class StartupCoroutine(
    val activity: StartupActivity,
    val mode: Byte
) {
    suspend operator fun invoke() {
        when (mode) {
            0.toByte() -> {
                activity.initialize()
            }
            else -> {
                val player = activity.commandHandler.value
                player.start()
            }
        }
    }
}
