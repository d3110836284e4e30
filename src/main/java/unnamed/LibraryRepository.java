package unnamed;

/**
 * The repository of the user's libraries that the resume helper is given; the files call none of
 * its members yet.
 */
public interface LibraryRepository {
}
