package unnamed;

/** Stand-in for Compose UI's platform locale delegate: gives the current locale list. */
public interface LocalesProvider {
    AppLocaleList getLocales();
}
