package unnamed;

/**
 * The service that the home screen's lazy apiClient (mode 2) resolves; the files read none of its members.
 */
public interface SyncRepository {
}
