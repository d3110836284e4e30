package unnamed;

/**
 * The service that the home screen's lazy imageLoader (mode 10) resolves; the files read none of its members.
 */
public interface SettingsStore {
}
