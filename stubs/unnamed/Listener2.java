package unnamed;

/** Compose's Interaction: an event that an interaction source (SuspendingEventBus) carries. */
public interface Listener2 {
}
