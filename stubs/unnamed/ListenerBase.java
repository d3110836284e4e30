package unnamed;

/** Base of the listener interfaces; it declares nothing. */
public interface ListenerBase {
}
