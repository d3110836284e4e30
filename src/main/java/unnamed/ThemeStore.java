package unnamed;

/**
 * The service that the home screen's lazy displayPreferences (mode 12) resolves; the files read none of its members.
 */
public interface ThemeStore {
}
