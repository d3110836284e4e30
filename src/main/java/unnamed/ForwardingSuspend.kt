/*
 * Runs a ForwardingBlock through oldTrack.runExclusive, passing played to both.
 */
package unnamed

public suspend fun forwardSuspend(
    packets: PacketCallback,
    oldTrack: TrackController,
    played: Boolean,
    force: Boolean,
) = oldTrack.runExclusive(played, ForwardingBlock(null, packets, oldTrack, force, played))
