// Stand-in for the server SDK's socket messages (the SDK is the server maker's own and is not taken
// from a registry): what the server sends (Outbound) and what the client sends (Inbound), told
// apart in JSON by their MessageType.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(UUIDSerializer::class)

package org.jellyfin.sdk.model.api

import java.util.UUID
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.json.JsonClassDiscriminator
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/**
 * Only these MessageType values have a subclass in this stub; the SDK's sealed interface also
 * covers others, such as session and activity-log messages, which have no type to decode to here.
 */
@Serializable
@JsonClassDiscriminator("MessageType")
sealed interface OutboundWebSocketMessage {
	val messageId: UUID
}

@Serializable
@SerialName("ForceKeepAlive")
data class ForceKeepAliveMessage(val data: Int, override val messageId: UUID = UUID.randomUUID()) : OutboundWebSocketMessage

@Serializable
@SerialName("KeepAlive")
data class OutboundKeepAliveMessage(override val messageId: UUID = UUID.randomUUID()) : OutboundWebSocketMessage

@Serializable
@SerialName("LibraryChanged")
data class LibraryChangedMessage(val data: LibraryUpdateInfo, override val messageId: UUID = UUID.randomUUID()) : OutboundWebSocketMessage

@Serializable
@SerialName("UserDataChanged")
data class UserDataChangedMessage(val data: UserDataChangeInfo, override val messageId: UUID = UUID.randomUUID()) : OutboundWebSocketMessage

@Serializable
@SerialName("Play")
data class PlayMessage(val data: PlayRequest, override val messageId: UUID = UUID.randomUUID()) : OutboundWebSocketMessage

@Serializable
@SerialName("Playstate")
data class PlaystateMessage(val data: PlaystateRequest, override val messageId: UUID = UUID.randomUUID()) : OutboundWebSocketMessage

@Serializable
@SerialName("GeneralCommand")
data class GeneralCommandMessage(val data: GeneralCommand, override val messageId: UUID = UUID.randomUUID()) : OutboundWebSocketMessage

@Serializable
@SerialName("UserUpdated")
data class UserUpdatedMessage(val data: UserDto, override val messageId: UUID = UUID.randomUUID()) : OutboundWebSocketMessage

@Serializable
@SerialName("UserDeleted")
data class UserDeletedMessage(val data: String, override val messageId: UUID = UUID.randomUUID()) : OutboundWebSocketMessage

@Serializable
@SerialName("RestartRequired")
data class RestartRequiredMessage(override val messageId: UUID = UUID.randomUUID()) : OutboundWebSocketMessage

@Serializable
@JsonClassDiscriminator("MessageType")
sealed interface InboundWebSocketMessage

@Serializable
@SerialName("KeepAlive")
class InboundKeepAliveMessage : InboundWebSocketMessage
