/*
 * A single-method interface through which a display-item command reaches the screens.
 * RemoteControlSession both implements it and holds another instance that it forwards to.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;

/**
 * What the remote-control session does for a server command that the command handlers have parsed:
 * PlayItemCommandHandler hands it a "display content" command's item to show (the item's id and
 * kind), on the main thread.
 */
public interface RemoteCommandHandler {
    void showItem(UUID itemId, BaseItemKind kind);
}
