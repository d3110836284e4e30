package unnamed;

/**
 * The service that the home screen's lazy serverConfig (mode 11) resolves; the files read none of its members.
 */
public interface LocaleStore {
}
