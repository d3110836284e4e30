package unnamed;

/**
 * The state of adding a server: ConnectingState while its address is being tried.
 */
public abstract class BaseState {
}
