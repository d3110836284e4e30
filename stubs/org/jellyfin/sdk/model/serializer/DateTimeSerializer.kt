// Stand-in for the server SDK's date-time serializer: the server writes local date-times in ISO
// form; an offset or a trailing Z is accepted and dropped.
package org.jellyfin.sdk.model.serializer

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class DateTimeSerializer : KSerializer<LocalDateTime> {
	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

	override fun deserialize(decoder: Decoder): LocalDateTime {
		val text = decoder.decodeString()
		return try {
			LocalDateTime.parse(text)
		} catch (e: DateTimeParseException) {
			OffsetDateTime.parse(text).toLocalDateTime()
		}
	}

	override fun serialize(encoder: Encoder, value: LocalDateTime) {
		encoder.encodeString(value.toString())
	}
}
