package unnamed;

/**
 * The service that the home screen's lazy userSettings (mode 3) resolves; the files read none of its members.
 */
public interface SearchRepository {
}
