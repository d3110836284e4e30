/*
 * One shared Json, built once. Apart from ignoreUnknownKeys it keeps the kotlinx defaults, so a
 * missing required field still fails.
 */
package unnamed

import kotlinx.serialization.json.Json

/**
 * The Json that the server's replies and socket messages are read and written with: the served
 * kotlinx Json, with the models' own serializers. The server sends fields that the models do not
 * declare, so unknown keys are skipped rather than failing the whole message.
 */
object ApiSerializer {
	val json: Json = Json {
		ignoreUnknownKeys = true
	}
}
