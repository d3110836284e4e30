package unnamed;

/**
 * A value that a holder hands to its observers, which compare tokens by identity (ValueHolder3):
 * each token is a request of its own.
 */
public class Token {
}
