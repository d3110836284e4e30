package unnamed;

/** Compose's State under the name the collectAsState callers use: a value that can be read. */
public interface StateValue extends ReadableState {
}
