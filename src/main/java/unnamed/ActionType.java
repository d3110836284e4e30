package unnamed;

/**
 * The kind of result a worker's run ends with (success, failure, retry).
 */
public abstract class ActionType {
}
