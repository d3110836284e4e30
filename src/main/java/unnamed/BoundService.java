package unnamed;

/**
 * The shared type that several of the app's services are bound under as well as their own.
 */
public interface BoundService {
}
