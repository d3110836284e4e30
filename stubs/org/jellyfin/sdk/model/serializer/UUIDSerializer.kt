// Stand-in for the server SDK's UUID serializer and its string helpers (the SDK is the server
// maker's own and is not taken from a registry). The server writes ids as 32 hex digits without
// dashes; both forms are read.
package org.jellyfin.sdk.model.serializer

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class UUIDSerializer : KSerializer<UUID> {
	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)

	override fun deserialize(decoder: Decoder): UUID = decoder.decodeString().toUUID()

	override fun serialize(encoder: Encoder, value: UUID) {
		encoder.encodeString(value.toString().replace("-", ""))
	}
}

private val DASHLESS = Regex("^([0-9a-fA-F]{8})([0-9a-fA-F]{4})([0-9a-fA-F]{4})([0-9a-fA-F]{4})([0-9a-fA-F]{12})$")

/** Reads a UUID written with or without dashes; throws IllegalArgumentException otherwise. */
fun String.toUUID(): UUID = UUID.fromString(replace(DASHLESS, "$1-$2-$3-$4-$5"))

fun String.toUUIDOrNull(): UUID? = try {
	toUUID()
} catch (e: IllegalArgumentException) {
	null
}
