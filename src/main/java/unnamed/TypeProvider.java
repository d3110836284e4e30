package unnamed;

/**
 * Implementations report through getTargetClass the Class they target.
 */
public interface TypeProvider {
    Class getTargetClass();
}
