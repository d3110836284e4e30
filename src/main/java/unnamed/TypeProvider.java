package unnamed;

/**
 * Implementations report their type, a four-character code, through getType.
 */
public interface TypeProvider {
    int getType();
}
