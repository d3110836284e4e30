package unnamed;

import java.util.UUID;

/**
 * A server the program knows: its id, name and address, the key it is ranked by in the server
 * list, and whether it is used without contacting it (offline mode).
 */
public final class ConnectionState {
    public final UUID serverId;
    public final String name;
    public final String address;
    public final String rank;
    public final boolean offlineMode;

    public ConnectionState(UUID serverId, String name, String address, String rank, boolean offlineMode) {
        this.serverId = serverId;
        this.name = name;
        this.address = address;
        this.rank = rank;
        this.offlineMode = offlineMode;
    }

    /** The Kotlin files read the id as server.id. */
    public final UUID getId() {
        return this.serverId;
    }
}
