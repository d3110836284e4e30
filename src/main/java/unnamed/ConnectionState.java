/*
 * Describes one known server as an immutable value: every field is final and set once by the
 * constructor. getUrl and getId return address and serverId unchanged, so callers using the field
 * and those using the getter see the same value.
 */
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
    /**
     * A sign-in whose session can't be made active ends there (true) instead of going on to this
     * server's user list (the password sign-in reads it).
     */
    public final boolean skipUserSelection;

    /**
     * Arguments are stored as given, with no checks; a null name, address or rank stays null.
     */
    public ConnectionState(UUID serverId, String name, String address, String rank, boolean offlineMode, boolean skipUserSelection) {
        this.serverId = serverId;
        this.name = name;
        this.address = address;
        this.rank = rank;
        this.offlineMode = offlineMode;
        this.skipUserSelection = skipUserSelection;
    }

    /** The password sign-in reads the address as the server's url. */
    public final String getUrl() {
        return this.address;
    }

    /** The Kotlin files read the id as server.id. */
    public final UUID getId() {
        return this.serverId;
    }
}
