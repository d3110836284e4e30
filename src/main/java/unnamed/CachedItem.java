/*
 * Mutable holder for a Jellyfin BaseItemDto, its id, and its sync, creation, update, access and
 * expiry instants.
 */
package unnamed;

import java.time.Instant;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class CachedItem {
    public BaseItemDto item;
    public UUID itemId;
    public Instant syncedAt;
    public Instant createdAt;
    public Instant updatedAt;
    public Instant lastAccessedAt;
    public Instant expiresAt;
}
