package unnamed;

/**
 * The item playback service that the item screens, the guide, the context menu and the
 * remote-control session are given: it plays items by id. Its callers cast it to the side that
 * they use (ItemActionCoordinator for the remote-control session's Play command).
 */
public interface ItemActionHandler {
}
