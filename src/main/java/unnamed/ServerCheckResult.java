package unnamed;

/**
 * The outcome of checking a server before it is stored: ServerVersionNotSupported when its
 * version is below the one the client needs.
 */
public abstract class ServerCheckResult {
}
