// Stand-in for the server SDK's model extensions: reading a general command's named argument,
// either by call (message.get("index")) or as a delegated property (val itemId by command).
package org.jellyfin.sdk.model.extensions

import kotlin.reflect.KProperty
import org.jellyfin.sdk.model.api.GeneralCommandMessage

operator fun GeneralCommandMessage.get(name: String): String? =
	data.arguments.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

operator fun GeneralCommandMessage.getValue(thisRef: Any?, property: KProperty<*>): String? = get(property.name)
