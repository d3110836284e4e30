// Stand-in for the server SDK's device profile builders (the SDK is the server maker's own and is
// not taken from a registry): the program configures direct-play, transcoding and codec profiles
// through them, and the server replacement reads the resulting DeviceProfile.
package org.jellyfin.sdk.model.deviceprofile

import org.jellyfin.sdk.model.api.CodecProfile
import org.jellyfin.sdk.model.api.CodecType
import org.jellyfin.sdk.model.api.DeviceProfile
import org.jellyfin.sdk.model.api.DirectPlayProfile
import org.jellyfin.sdk.model.api.DlnaProfileType
import org.jellyfin.sdk.model.api.EncodingContext
import org.jellyfin.sdk.model.api.MediaStreamProtocol
import org.jellyfin.sdk.model.api.ProfileCondition
import org.jellyfin.sdk.model.api.ProfileConditionType
import org.jellyfin.sdk.model.api.ProfileConditionValue
import org.jellyfin.sdk.model.api.TranscodingProfile

// The blocks return Any? rather than Unit: the program's builder lambdas are Java Function1
// objects typed (Object) -> Object, which Java would not pass where (T) -> Unit is asked.
class DeviceProfileBuilder {
	var name: String? = null
	var maxStreamingBitrate: Int? = null
	private val directPlay = mutableListOf<DirectPlayProfile>()
	private val transcoding = mutableListOf<TranscodingProfile>()
	private val codec = mutableListOf<CodecProfile>()

	fun directPlayProfile(block: DirectPlayProfileBuilder.() -> Any?) {
		directPlay += DirectPlayProfileBuilder().also { block(it) }.build()
	}

	fun transcodingProfile(block: TranscodingProfileBuilder.() -> Any?) {
		transcoding += TranscodingProfileBuilder().also { block(it) }.build()
	}

	fun codecProfile(block: CodecProfileBuilder.() -> Any?) {
		codec += CodecProfileBuilder().also { block(it) }.build()
	}

	fun build() = DeviceProfile(name, maxStreamingBitrate, directPlay.toList(), transcoding.toList(), codec.toList())
}

fun buildDeviceProfile(block: DeviceProfileBuilder.() -> Unit): DeviceProfile = DeviceProfileBuilder().apply(block).build()

class DirectPlayProfileBuilder {
	var type: DlnaProfileType? = null
	private val containers = mutableListOf<String>()
	private val audioCodecs = mutableListOf<String>()
	private val videoCodecs = mutableListOf<String>()

	fun container(vararg names: String) { containers += names }
	fun audioCodec(vararg names: String) { audioCodecs += names }
	fun videoCodec(vararg names: String) { videoCodecs += names }

	fun build() = DirectPlayProfile(
		container = containers.joinToString(","),
		audioCodec = audioCodecs.joinToString(",").ifEmpty { null },
		videoCodec = videoCodecs.joinToString(",").ifEmpty { null },
		type = requireNotNull(type) { "Direct play profile needs a type" },
	)
}

class TranscodingProfileBuilder {
	var type: DlnaProfileType? = null
	var context: EncodingContext = EncodingContext.STREAMING
	var container: String? = null
	var protocol: MediaStreamProtocol = MediaStreamProtocol.HTTP
	var copyTimestamps: Boolean = false
	var enableSubtitlesInManifest: Boolean = false
	private val audioCodecs = mutableListOf<String>()
	private val videoCodecs = mutableListOf<String>()

	fun audioCodec(vararg names: String) { audioCodecs += names }
	fun videoCodec(vararg names: String) { videoCodecs += names }

	/**
	 * copyTimestamps and enableSubtitlesInManifest can be set, but this stub's build() never
	 * passes them on, so whatever a caller sets there is lost. The SDK's builder copies both into
	 * the TranscodingProfile it returns.
	 */
	fun build() = TranscodingProfile(
		container = requireNotNull(container) { "Transcoding profile needs a container" },
		type = requireNotNull(type) { "Transcoding profile needs a type" },
		videoCodec = videoCodecs.joinToString(","),
		audioCodec = audioCodecs.joinToString(","),
		protocol = protocol,
		context = context,
	)
}

class CodecProfileBuilder {
	var type: CodecType? = null
	var codec: String? = null
	var container: String? = null
	private val conditions = mutableListOf<ProfileCondition>()
	private val applyConditions = mutableListOf<ProfileCondition>()

	/** Conditions that the stream must meet for the codec to be accepted. */
	fun conditions(block: ProfileConditionsBuilder.() -> Any?) {
		conditions += ProfileConditionsBuilder().also { block(it) }.build()
	}

	/** Conditions under which the other conditions apply at all. */
	fun applyConditions(block: ProfileConditionsBuilder.() -> Any?) {
		applyConditions += ProfileConditionsBuilder().also { block(it) }.build()
	}

	fun build() = CodecProfile(
		type = requireNotNull(type) { "Codec profile needs a type" },
		conditions = conditions.toList(),
		applyConditions = applyConditions.toList(),
		codec = codec,
		container = container,
	)
}

class ProfileConditionsBuilder {
	private val conditions = mutableListOf<ProfileCondition>()

	private fun add(type: ProfileConditionType, property: ProfileConditionValue, value: String) {
		conditions += ProfileCondition(type, property, value, isRequired = false)
	}

	fun equals(property: ProfileConditionValue, value: String) = add(ProfileConditionType.EQUALS, property, value)
	fun notEquals(property: ProfileConditionValue, value: String) = add(ProfileConditionType.NOT_EQUALS, property, value)
	fun lowerThanOrEquals(property: ProfileConditionValue, value: Number) = add(ProfileConditionType.LESS_THAN_EQUAL, property, b(value))
	fun greaterThanOrEquals(property: ProfileConditionValue, value: Number) = add(ProfileConditionType.GREATER_THAN_EQUAL, property, b(value))
	fun equals(property: ProfileConditionValue, value: Boolean) = add(ProfileConditionType.EQUALS, property, a(value))

	/** Any one of the values; they are written joined by "|". */
	fun inStringCollection(property: ProfileConditionValue, values: Collection<String?>) =
		add(ProfileConditionType.EQUALS_ANY, property, values.filterNotNull().joinToString("|"))

	fun build(): List<ProfileCondition> = conditions.toList()

	companion object {
		/** How a boolean condition value is written. */
		@JvmStatic fun a(value: Boolean): String = value.toString()

		/** How a numeric condition value is written. */
		@JvmStatic fun b(value: Number): String = value.toString()
	}
}
